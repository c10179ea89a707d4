package com.obsatro.mapviewer2.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells which OpenGL ES version the device supports.
 */
public final class OpenGLESVersionTest
{
    private OpenGLESVersionTest() {}

    /**
     * @return the major OpenGL ES version that the device reports, for example 2 for GLES 2.0.
     */
    public static int getVersion(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getDeviceConfigurationInfo().reqGlEsVersion >> 16;
    }
}
