/*
 * A GL surface view that builds a native-backed map renderer from XML layout attributes and relays
 * renderer and connection callbacks to lists of listeners shared across the process. The
 * constructor resolves a data URI and a reflection port. It then calls init, which sets up EGL,
 * creates a MapViewer2Wrapper and installs it as the renderer; getInterface hands that wrapper to
 * callers. The same two static dispatchers are passed to every wrapper, so all MapViewer instances
 * feed the same static observer Vectors, and an observer registered once hears events from every
 * view. Each dispatch holds its list's lock while calling out.
 */
package com.obsatro.mapviewer2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.obsatro.mapviewer2.mapviewer.CMapViewer2;
import com.obsatro.mapviewer2.mapviewer.IMapViewer2ConnectionObserver;

import java.io.File;
import java.util.Vector;

public class MapViewer extends com.obsatro.mapviewer2.utils.GLSurfaceView
{

    /**
     * Assigned in init during construction; getInterface returns this same object to callers.
     */
    protected MapViewer2Wrapper renderer;

    public MapViewer2Wrapper getInterface()
    {
        return renderer;
    }

    public MapViewer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Attributes are read with a null namespace, so the layout must declare dataUri without a
        // namespace prefix; a missing attribute or a null attrs falls through to the defaults
        // below.
        String dataUri = attrs == null ? null : attrs.getAttributeValue(null, "dataUri");
        if (dataUri == null)
        {
            // Whether this one texture exists on external storage decides between the two default
            // roots: if it exists, dataUri becomes the /mnt/sdcard root, otherwise the /data root.
            File filetest = new File("/mnt/sdcard/ttndata/files/SceneRenderer/textures/acm_wall_default.png");
            if (filetest.exists())
                dataUri = "file:///mnt/sdcard/ttndata/files/SceneRenderer/";
            else
                dataUri = "file:///data/ttndata/files/SceneRenderer/";
        }
        int reflectionPort = 3000;
        if (attrs != null)
            reflectionPort = attrs.getAttributeIntValue(null, "reflectionPort", reflectionPort);
        init(context, attrs, dataUri, reflectionPort);
    }


    // ---- connection observers -----------------------------------------------------------------------------------

    public static void addConnectionObserver(IMapViewer2ConnectionObserver aObserver)
    {
        // Registration is static and applies to all MapViewer instances; adding the same observer
        // twice makes it receive each event twice, and remove drops only the first copy.
        synchronized (mConnectionObservers)
        {
            mConnectionObservers.add(aObserver);
        }
    }

    public static void removeConnectionObserver(IMapViewer2ConnectionObserver aObserver)
    {
        synchronized (mConnectionObservers)
        {
            mConnectionObservers.remove(aObserver);
        }
    }
    
    // ---- renderer events observers -----------------------------------------------------------------------------------

    public static void addRendererEventsObserver(IMapViewer2RendererObserver aObserver)
    {
        synchronized (mRendererEventsObservers)
        {
            mRendererEventsObservers.add(aObserver);
        }
    }

    public static void removeRendererEventsObserver(IMapViewer2RendererObserver aObserver)
    {
        synchronized (mRendererEventsObservers)
        {
            mRendererEventsObservers.remove(aObserver);
        }
    }


    // ---- activity life cycle methods ----------------------------------------------------------------------------

    @Override
    public void onPause()
    {
        Log.d("MapViewer", "onPause()");
        super.onPause();
    }

    @Override
    public void onResume()
    {
        Log.d("MapViewer", "onResume()");
        super.onResume();
    }


    // ---- internal stuff -----------------------------------------------------------------------------------------

    private static class ConnectionObserverDispatcher extends IMapViewer2ConnectionObserver
    {
        @Override
        public void OnMapViewer2ConnectedToNavKit(CMapViewer2 aMapViewer)
        {
            // The lock is held while observers run, so another thread that adds or removes
            // observers blocks until dispatch ends; doing so from inside the callback on this
            // thread makes the for-each iterator throw ConcurrentModificationException.
            synchronized (mConnectionObservers)
            {
                for (IMapViewer2ConnectionObserver o : mConnectionObservers)
                    o.OnMapViewer2ConnectedToNavKit(aMapViewer);
            }
        }

        @Override
        public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 aMapViewer)
        {
            synchronized (mConnectionObservers)
            {
                for (IMapViewer2ConnectionObserver o : mConnectionObservers)
                    o.OnMapViewer2ConnectionToNavKitLost(aMapViewer);
            }
        }
    }

    private static final Vector<IMapViewer2ConnectionObserver> mConnectionObservers =
            new Vector<IMapViewer2ConnectionObserver>();
    private static final ConnectionObserverDispatcher mConnectionDispatcher = new ConnectionObserverDispatcher();

	private static class RendererEventsDispatcher implements IMapViewer2RendererObserver
	{
		@Override
		public void onSurfaceChangedCalled()
		{
			synchronized (mRendererEventsObservers)
			{
				for (IMapViewer2RendererObserver o : mRendererEventsObservers)
					o.onSurfaceChangedCalled();
			}
		}

		@Override
		public void onSurfaceCreatedCalled()
		{
			synchronized (mRendererEventsObservers)
			{
				for (IMapViewer2RendererObserver o : mRendererEventsObservers)
					o.onSurfaceCreatedCalled();
			}
		}

		@Override
		public void onDrawFrameCalled()
		{
			synchronized (mRendererEventsObservers)
			{
				for (IMapViewer2RendererObserver o : mRendererEventsObservers)
					o.onDrawFrameCalled();
			}
		}
	}

	private void init(Context context, AttributeSet attrs, String dataUri, int reflectionPort)
    {
		Log.v("MapViewer", "Initializing MapViewer with dataPath = "+dataUri);
		setUpEGL();

        String vfcFileUri = dataUri + "VisualCustomization/VisualFeatureCustomization.xml";
        // Screen density in dpi and the shared static dispatchers go into the wrapper, which is
        // what links native renderer events to the static observer lists.
        renderer = new MapViewer2Wrapper(
                dataUri,
                context.getResources().getDisplayMetrics().densityDpi,
                reflectionPort,
                mConnectionDispatcher,
				mRendererEventsDispatcher,
                vfcFileUri);
        setRenderer(renderer);
    }

    /**
     * Declared after the dispatch code, but static initializers run in textual order before any
     * constructor, so both lists and both dispatchers exist before init passes them on.
     */
    private static final Vector<IMapViewer2RendererObserver> mRendererEventsObservers =
            new Vector<IMapViewer2RendererObserver>();
    
    private static final RendererEventsDispatcher mRendererEventsDispatcher = new RendererEventsDispatcher();
}
