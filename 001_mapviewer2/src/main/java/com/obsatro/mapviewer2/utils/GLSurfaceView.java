package com.obsatro.mapviewer2.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The GL surface view that MapViewer draws in: Android's own.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView
{
    public GLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
