/*
 * Supplies the EGL config that a GLSurfaceView asks for. The public chooseConfig runs the private
 * query with 4 samples when multisampling is on, and again with none if that finds nothing. The
 * version, sizes and multisample choice are fixed at construction.
 */
package com.obsatro.mapviewer2.utils;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an RGB 565 EGL config for one OpenGL ES version with the given stencil and depth sizes;
 * with multisampling asked for, a multisampled config is taken when the display has one.
 */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser
{
    private static final int SAMPLES = 4;

    private final int mGlesVersion;
    private final int mStencilSize;
    private final int mDepthSize;
    private final boolean mMultisample;

    public ConfigChooser(int glesVersion, int stencilSize, int depthSize, boolean multisample)
    {
        mGlesVersion = glesVersion;
        mStencilSize = stencilSize;
        mDepthSize = depthSize;
        mMultisample = multisample;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display)
    {
        // With mMultisample false, the multisampled query is skipped and config starts as null, so
        // the plain query always runs.
        EGLConfig config = mMultisample ? chooseConfig(egl, display, SAMPLES) : null;
        if (config == null)
            config = chooseConfig(egl, display, 0);
        if (config == null)
            throw new IllegalArgumentException("No EGL config for OpenGL ES " + mGlesVersion);
        return config;
    }

    private EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int samples)
    {
        // The renderable type is the ES2 bit for any version of 2 or higher, so 3 also asks for
        // ES2; otherwise it is the ES1 bit. Sample buffers are 1 only when samples is above 0.
        int[] attribs = {
                EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5,
                EGL10.EGL_DEPTH_SIZE, mDepthSize, EGL10.EGL_STENCIL_SIZE, mStencilSize,
                EGL10.EGL_RENDERABLE_TYPE, mGlesVersion >= 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGL14.EGL_OPENGL_ES_BIT,
                EGL10.EGL_SAMPLE_BUFFERS, samples > 0 ? 1 : 0, EGL10.EGL_SAMPLES, samples,
                EGL10.EGL_NONE };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one config; a failed call and a count of 0 both give null, so the
        // caller can fall back.
        if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] == 0)
            return null;
        return configs[0];
    }
}
