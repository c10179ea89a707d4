package com.obsatro.mapviewer2.utils;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Makes EGL contexts of one OpenGL ES version.
 */
public class ContextFactory implements GLSurfaceView.EGLContextFactory
{
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    private final int mGlesVersion;

    public ContextFactory(int glesVersion)
    {
        mGlesVersion = glesVersion;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig)
    {
        int[] attribs = { EGL_CONTEXT_CLIENT_VERSION, mGlesVersion, EGL10.EGL_NONE };
        return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribs);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
    {
        egl.eglDestroyContext(display, context);
    }
}
