package com.obsatro.mapviewer2;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.obsatro.mapviewer2.mapviewer.CMapViewer2;
import com.obsatro.mapviewer2.mapviewer.IMapViewer2ConnectionObserver;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The map viewer as a GL renderer: the GL thread's calls go to the viewer's graphics handler and
 * then to the renderer observer, when one was given.
 */
public class MapViewer2Wrapper extends CMapViewer2 implements GLSurfaceView.Renderer
{
    private final IMapViewer2RendererObserver mRendererObserver;

    public MapViewer2Wrapper(String dataUri, int dpi, int reflectionPort, IMapViewer2ConnectionObserver connectionObserver,
                             IMapViewer2RendererObserver rendererObserver, String vfcFileUri)
    {
        super(dataUri, dpi, reflectionPort, connectionObserver, vfcFileUri);
        mRendererObserver = rendererObserver;
    }

    /**
     * The viewer takes no display unit conversion file, so dispUnitConversionUri is not passed on.
     */
    public MapViewer2Wrapper(String dataUri, int dpi, int reflectionPort, IMapViewer2ConnectionObserver connectionObserver,
                             String dispUnitConversionUri, String vfcFileUri)
    {
        this(dataUri, dpi, reflectionPort, connectionObserver, (IMapViewer2RendererObserver) null, vfcFileUri);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // The viewer is told the GLES version of the context that the GL thread made current.
        int[] version = new int[1];
        EGL14.eglQueryContext(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentContext(), EGL14.EGL_CONTEXT_CLIENT_VERSION, version, 0);
        GetGraphicsSystemHandler().OnSurfaceCreated(version[0], 0);
        if (mRendererObserver != null)
            mRendererObserver.onSurfaceCreatedCalled();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        GetGraphicsSystemHandler().OnSurfaceChanged(width, height);
        if (mRendererObserver != null)
            mRendererObserver.onSurfaceChangedCalled();
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        GetGraphicsSystemHandler().OnDrawFrame();
        if (mRendererObserver != null)
            mRendererObserver.onDrawFrameCalled();
    }
}
