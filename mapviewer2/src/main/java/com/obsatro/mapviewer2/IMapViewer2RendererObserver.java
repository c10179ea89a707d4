package com.obsatro.mapviewer2;

/**
 * Told by MapViewer2Wrapper when the GL thread's renderer calls have reached the viewer.
 */
public interface IMapViewer2RendererObserver
{
    void onSurfaceCreatedCalled();

    void onSurfaceChangedCalled();

    void onDrawFrameCalled();
}
