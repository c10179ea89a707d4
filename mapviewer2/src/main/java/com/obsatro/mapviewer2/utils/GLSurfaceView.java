package com.obsatro.mapviewer2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

/**
 * The GL surface view that the map views draw in: Android's own, with the map's EGL set-up.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView
{
    public GLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Chooses the EGL context and config for the device's OpenGL ES version; called before the
     * renderer is set.
     */
    protected void setUpEGL()
    {
		// A version of 2 or higher gets a GLES 2 context and config chooser. Anything lower falls
		// back to GLES 1.1.
		if (OpenGLESVersionTest.getVersion(getContext()) >= 2)
		{
			Log.d("MapViewer", "Using OpenGLES 2.0");
			setEGLContextFactory(new ContextFactory(2));
			setEGLConfigChooser(new ConfigChooser(2, 1, 16, true));
		}
		else
		{
			Log.d("MapViewer", "Using OpenGLES 1.1");
			setEGLContextFactory(new ContextFactory(1));
			setEGLConfigChooser(new ConfigChooser(1, 1, 16, false));
		}
        // Asks to keep the EGL context across onPause.
        setPreserveEGLContextOnPause(true);
    }
}
