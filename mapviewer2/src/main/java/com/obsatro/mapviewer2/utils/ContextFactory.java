/*
 * Builds and destroys the EGL contexts that GLSurfaceView asks for, creating each one at the fixed
 * OpenGL ES client version passed to the constructor.
 */
package com.obsatro.mapviewer2.utils;

import android.opengl.EGL14;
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
    private final int mGlesVersion;

    public ContextFactory(int glesVersion)
    {
        mGlesVersion = glesVersion;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig)
    {
        // EGL14's client-version key is paired with the stored version, and EGL_NONE ends the
        // attribute list as EGL requires.
        int[] attribs = { EGL14.EGL_CONTEXT_CLIENT_VERSION, mGlesVersion, EGL10.EGL_NONE };
        // EGL_NO_CONTEXT means the new context shares no GL objects with another context.
        return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribs);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
    {
        egl.eglDestroyContext(display, context);
    }
}
