// A plain Java stand-in for the native map viewer library (libMapViewer2), used under Robolectric
// in place of mapvisJNI's natives. It is not the real renderer: it draws nothing and keeps only
// the state the Java binding reaches, computed from its inputs. Native objects are handles from a
// counter in tables; the navigation engine is any socket listening on 127.0.0.1 at the viewer's
// reflection port. Methods marked synchronized hold the one lock (the class); none holds it while
// calling back into Java observers.
package nativeviewer;

import com.obsatro.mapviewer2.mapviewer.*;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.*;
import java.util.function.Consumer;

@Implements(mapvisJNI.class)
public class ShadowMapvisJNI {
    private static final long MIN_SCALE = 500, MAX_SCALE = 524288000, INITIAL_SCALE = 8000;
    private static final int LAST_STOCK_LAYER = 16, SELECTION_RADIUS = 32, CUSTOM_ELEMENT = 0;
    private static final List<String> COLOR_SCHEMES = List.of("2D_day", "2D_night", "3D_day", "3D_night");
    private static final double METRES_PER_DEGREE = 111320;

    private static long next = 1, lastViewer;
    private static final Map<Long, Viewer> VIEWERS = new HashMap<>();
    private static final Map<Long, Object> VALUES = new HashMap<>(), DIRECTORS = new HashMap<>();

    private static final class World {
        int lat, lon;
        World(double lat, double lon) { this.lat = (int) Math.round(lat); this.lon = (int) Math.round(lon); }
    }

    private static final class Pixel {
        final long x, y;
        Pixel(long x, long y) { this.x = x; this.y = y; }
    }

    private static final class Selected {
        final long customElementHandle;
        Selected(long element) { customElementHandle = element; }
    }

    private static final class Element {
        final long layer;
        final double lat, lon;
        final String json;
        Element(long layer, double lat, double lon, String json) { this.layer = layer; this.lat = lat; this.lon = lon; this.json = json; }
    }

    private static final class Viewer {
        final Map<String, Object> settings = new HashMap<>();
        final long dpi;
        double lat, lon; // look-at, micro-degrees
        long scale = INITIAL_SCALE, width, height, nextLayer = LAST_STOCK_LAYER + 1;
        double[] anchor, pan; // {lat, lon, x, y} and {lat, lon}
        final List<IMapViewer2CameraObserver> cameraObservers = new ArrayList<>();
        final List<Object[]> overlays = new ArrayList<>(); // {layer, handler}
        final List<IMapViewer2SceneCompleteNotificationHandler> sceneHandlers = new ArrayList<>();
        final List<IMapViewer2JunctionsViewObserver> junctionObservers = new ArrayList<>();
        final Set<Long> hidden = new HashSet<>();
        final Map<Long, Long> customLayers = new HashMap<>(); // id -> layer it appears below
        final Map<Long, Element> elements = new HashMap<>();
        Connector connector;

        Viewer(long dpi) { this.dpi = dpi > 0 ? dpi : 160; }

        // A flat projection around the look-at point, which is at the surface centre.
        double metresPerPixel() { return scale * 0.0254 / dpi; }

        double lonMetres() { return METRES_PER_DEGREE * Math.cos(Math.toRadians(lat / 1e6)); }

        double[] toPixel(double pLat, double pLon) {
            return new double[] {width / 2.0 + (pLon - lon) / 1e6 * lonMetres() / metresPerPixel(), height / 2.0 - (pLat - lat) / 1e6 * METRES_PER_DEGREE / metresPerPixel()};
        }

        double[] toWorld(double x, double y) {
            return new double[] {lat + (height / 2.0 - y) * metresPerPixel() / METRES_PER_DEGREE * 1e6, lon + (x - width / 2.0) * metresPerPixel() / lonMetres() * 1e6};
        }

        // Moves the look-at point so that the world point {lat, lon} is at pixel (x, y).
        void placeUnder(double[] world, double x, double y) {
            double[] under = toWorld(x, y);
            lat += world[0] - under[0];
            lon += world[1] - under[1];
        }

        void setScale(long s) {
            scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, s));
            if (anchor != null)
                placeUnder(anchor, anchor[2], anchor[3]);
            anchor = null;
        }
    }

    // Connects to the navigation engine from a daemon thread: first ~200 ms after the viewer is
    // made, then every ~300 ms until a connection is made and again after it is lost.
    private static final class Connector extends Thread {
        final long viewer;
        final int port;
        final IMapViewer2ConnectionObserver observer;
        volatile boolean stopped;
        volatile Socket socket;

        Connector(long viewer, int port, IMapViewer2ConnectionObserver observer) {
            super("stand-in connection " + viewer);
            this.viewer = viewer;
            this.port = port;
            this.observer = observer;
            setDaemon(true);
        }

        @Override
        public void run() {
            for (long wait = 200; pause(wait); wait = 300) {
                boolean connected = false;
                try (Socket s = new Socket()) {
                    socket = s;
                    s.connect(new InetSocketAddress("127.0.0.1", port), 1000);
                    connected = !stopped;
                    if (connected && observer != null)
                        mapvisJNI.SwigDirector_IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKit(observer, viewer);
                    while (connected && s.getInputStream().read() != -1) {
                    }
                } catch (IOException e) {
                    // refused, or a broken connection, which counts as lost
                }
                if (connected && !stopped && observer != null)
                    mapvisJNI.SwigDirector_IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLost(observer, viewer);
            }
        }

        private boolean pause(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                return false;
            }
            return !stopped;
        }

        void halt() {
            stopped = true;
            interrupt();
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    // ---- for tests ----

    /**
     * Stops every connection thread and forgets every native object. Robolectric does not call
     * this by itself for a shadow named in robolectric.properties, so tests call it after each test.
     */
    @Resetter
    public static synchronized void reset() {
        for (Viewer v : VIEWERS.values())
            v.connector.halt();
        VIEWERS.clear();
        VALUES.clear();
        DIRECTORS.clear();
        lastViewer = 0;
    }

    /** The handle of the viewer made last, 0 if none. */
    public static synchronized long lastViewer() { return lastViewer; }

    /** A copy of what the viewer recorded, keyed by the native's name; its constructor arguments as "new_CMapViewer2". */
    public static synchronized Map<String, Object> settings(long viewer) { return new HashMap<>(viewer(viewer).settings); }

    public static synchronized boolean layerVisible(long viewer, long layer) { return !viewer(viewer).hidden.contains(layer); }

    /** The JSON of each custom element, by layer. */
    public static synchronized Map<Long, List<String>> elements(long viewer) {
        Map<Long, List<String>> byLayer = new HashMap<>();
        viewer(viewer).elements.values().forEach(e -> byLayer.computeIfAbsent(e.layer, l -> new ArrayList<>()).add(e.json));
        return byLayer;
    }

    public static synchronized int junctionObservers(long viewer) { return viewer(viewer).junctionObservers.size(); }

    /** Whether the handle names a native object that is made and not deleted. */
    public static synchronized boolean isLive(long h) { return VIEWERS.containsKey(h) || VALUES.containsKey(h) || DIRECTORS.containsKey(h); }

    // ---- helpers ----

    private static synchronized Viewer viewer(long h) {
        Viewer v = VIEWERS.get(h);
        if (v == null)
            throw new IllegalStateException("no viewer " + h);
        return v;
    }

    private static synchronized <T> T value(long h, Class<T> type) {
        Object o = VALUES.get(h);
        if (!type.isInstance(o))
            throw new IllegalStateException("no " + type.getSimpleName() + " " + h);
        return type.cast(o);
    }

    private static World world(long h) { return value(h, World.class); }

    private static Pixel pixel(long h) { return value(h, Pixel.class); }

    @SuppressWarnings("unchecked")
    private static synchronized long put(Map<Long, ?> table, Object o) {
        ((Map<Long, Object>) table).put(next, o);
        return next++;
    }

    // Deleting what is not live (a double free) throws.
    private static synchronized void free(Map<Long, ?> table, long h) {
        if (!table.containsKey(h))
            throw new IllegalStateException("deleting " + h + ", which is not live");
        table.remove(h);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T director(long h, T o) { return o != null ? o : (T) DIRECTORS.get(h); }

    private static synchronized void record(long v, String name, Object... args) { viewer(v).settings.put(name, args.length == 1 ? args[0] : Arrays.asList(args)); }

    // Applies a camera change, then tells the camera observers what changed, without the lock.
    private static void changeCamera(long h, Consumer<Viewer> change) {
        List<IMapViewer2CameraObserver> observers;
        long oldScale, scale, lookAt = 0;
        World before, after;
        synchronized (ShadowMapvisJNI.class) {
            Viewer v = viewer(h);
            before = new World(v.lat, v.lon);
            oldScale = v.scale;
            change.accept(v);
            after = new World(v.lat, v.lon);
            scale = v.scale;
            observers = new ArrayList<>(v.cameraObservers);
        }
        boolean moved = before.lat != after.lat || before.lon != after.lon;
        if (moved && !observers.isEmpty())
            lookAt = put(VALUES, after);
        for (IMapViewer2CameraObserver o : observers) {
            if (scale != oldScale)
                mapvisJNI.SwigDirector_IMapViewer2CameraObserver_OnMapViewer2ScaleChanged(o, h, scale);
            if (moved)
                mapvisJNI.SwigDirector_IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChanged(o, h, lookAt);
        }
        if (lookAt != 0)
            free(VALUES, lookAt);
    }

    // ---- module and value objects ----

    @Implementation public static void swig_module_init() {}

    @Implementation public static long new_TiMapViewer2SurfaceCoordinates__SWIG_1(long x, long y) { return put(VALUES, new Pixel(x, y)); }
    @Implementation public static long TiMapViewer2SurfaceCoordinates_surfaceX_get(long h, TiMapViewer2SurfaceCoordinates o) { return pixel(h).x; }
    @Implementation public static long TiMapViewer2SurfaceCoordinates_surfaceY_get(long h, TiMapViewer2SurfaceCoordinates o) { return pixel(h).y; }
    @Implementation public static void delete_TiMapViewer2SurfaceCoordinates(long h) { free(VALUES, h); }
    @Implementation public static void delete_TiMapViewer2ViewportCoordinates(long h) { free(VALUES, h); }
    @Implementation public static void delete_TiMapViewer2ViewportCoordinatesCheckedResult(long h) { free(VALUES, h); }
    @Implementation public static long TiMapViewer2ViewportCoordinatesCheckedResult_SWIGUpcast(long h) { return h; }
    @Implementation public static long new_TiMapViewer2WorldCoordinates() { return put(VALUES, new World(0, 0)); }
    @Implementation public static synchronized void TiMapViewer2WorldCoordinates_latitudeMicroDegrees_set(long h, TiMapViewer2WorldCoordinates o, int a) { world(h).lat = a; }
    @Implementation public static synchronized int TiMapViewer2WorldCoordinates_latitudeMicroDegrees_get(long h, TiMapViewer2WorldCoordinates o) { return world(h).lat; }
    @Implementation public static synchronized void TiMapViewer2WorldCoordinates_longitudeMicroDegrees_set(long h, TiMapViewer2WorldCoordinates o, int a) { world(h).lon = a; }
    @Implementation public static synchronized int TiMapViewer2WorldCoordinates_longitudeMicroDegrees_get(long h, TiMapViewer2WorldCoordinates o) { return world(h).lon; }
    @Implementation public static void delete_TiMapViewer2WorldCoordinates(long h) { free(VALUES, h); }
    @Implementation public static void delete_TiMapViewer2WorldCoordinatesCheckedResult(long h) { free(VALUES, h); }
    @Implementation public static long TiMapViewer2WorldCoordinatesCheckedResult_SWIGUpcast(long h) { return h; }
    @Implementation public static void delete_TiMapViewer2ColorSchemeEntry(long h) { free(VALUES, h); }
    @Implementation public static long TiMapViewer2SelectedElement_customElementHandle_get(long h, TiMapViewer2SelectedElement o) { return value(h, Selected.class).customElementHandle; }
    @Implementation public static void delete_TiMapViewer2SelectedElement(long h) { free(VALUES, h); }

    // ---- the viewer; its parts' handles are its own ----

    @Implementation
    public static synchronized long new_CMapViewer2__SWIG_1(String dataUri, long dpi, int port, long observerHandle, IMapViewer2ConnectionObserver observer, String vfcUri) {
        Viewer v = new Viewer(dpi);
        lastViewer = put(VIEWERS, v);
        v.settings.put("new_CMapViewer2", Arrays.asList(dataUri, dpi, port, vfcUri));
        v.connector = new Connector(lastViewer, port, director(observerHandle, observer));
        v.connector.start();
        return lastViewer;
    }

    @Implementation
    public static synchronized void delete_CMapViewer2(long h) {
        viewer(h).connector.halt();
        free(VIEWERS, h);
    }

    @Implementation public static void CMapViewer2_SetActive(long v, CMapViewer2 o, boolean a) { record(v, "SetActive", a); }
    @Implementation public static long CMapViewer2_GetGraphicsSystemHandler(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetViewControl(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetColorScheme(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetVisualFeaturesConfiguration(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetLayers(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetCustomElements(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetJunctionsView(long v, CMapViewer2 o) { return v; }
    @Implementation public static long CMapViewer2_GetDebugFunctionalities(long v, CMapViewer2 o) { return v; }

    // Custom elements of visible layers within SELECTION_RADIUS pixels of the point, nearest first.
    @Implementation
    public static void CMapViewer2_SelectElementsViaViewport(long v, CMapViewer2 o, long p, TiMapViewer2ViewportCoordinates p_, int[] types, long max, long cb, IMapViewer2SelectionCallback callback) {
        List<Long> found = new ArrayList<>();
        synchronized (ShadowMapvisJNI.class) {
            Viewer vw = viewer(v);
            Pixel at = pixel(p);
            if (Arrays.stream(types).noneMatch(t -> t == CUSTOM_ELEMENT))
                return;
            List<Map.Entry<Long, Double>> near = new ArrayList<>();
            vw.elements.forEach((h, e) -> {
                double[] px = vw.toPixel(e.lat, e.lon);
                double d = Math.hypot(px[0] - at.x, px[1] - at.y);
                if (d <= SELECTION_RADIUS && !vw.hidden.contains(e.layer))
                    near.add(Map.entry(h, d));
            });
            near.sort(Map.Entry.comparingByValue());
            for (Map.Entry<Long, Double> e : near.subList(0, (int) Math.min(max, near.size())))
                found.add(put(VALUES, new Selected(e.getKey())));
        }
        IMapViewer2SelectionCallback target = director(cb, callback);
        for (int i = 0; i < found.size(); i++)
            mapvisJNI.SwigDirector_IMapViewer2SelectionCallback_OnMapViewer2ElementSelected(target, v, i == found.size() - 1, found.get(i));
        for (long h : found)
            free(VALUES, h);
    }

    // ---- graphics ----

    @Implementation public static void CMapViewer2GraphicsSystemHandler_OnSurfaceCreated(long v, CMapViewer2GraphicsSystemHandler o, int major, int minor) { record(v, "OnSurfaceCreated", major, minor); }

    @Implementation
    public static void CMapViewer2GraphicsSystemHandler_OnSurfaceChanged(long v, CMapViewer2GraphicsSystemHandler o, long width, long height) {
        Set<IMapViewer2CustomOverlaysHandler> handlers = new LinkedHashSet<>();
        synchronized (ShadowMapvisJNI.class) {
            Viewer vw = viewer(v);
            vw.width = width;
            vw.height = height;
            vw.overlays.forEach(e -> handlers.add((IMapViewer2CustomOverlaysHandler) e[1]));
        }
        for (IMapViewer2CustomOverlaysHandler handler : handlers)
            mapvisJNI.SwigDirector_IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChanged(handler, v, width, height);
    }

    @Implementation
    public static void CMapViewer2GraphicsSystemHandler_OnDrawFrame(long v, CMapViewer2GraphicsSystemHandler o) {
        List<Object[]> overlays;
        List<IMapViewer2SceneCompleteNotificationHandler> scene;
        synchronized (ShadowMapvisJNI.class) {
            Viewer vw = viewer(v);
            overlays = new ArrayList<>(vw.overlays);
            scene = new ArrayList<>(vw.sceneHandlers);
            vw.sceneHandlers.clear();
        }
        for (Object[] e : overlays)
            mapvisJNI.SwigDirector_IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDraw((IMapViewer2CustomOverlaysHandler) e[1], v, (Integer) e[0]);
        for (IMapViewer2SceneCompleteNotificationHandler handler : scene)
            mapvisJNI.SwigDirector_IMapViewer2SceneCompleteNotificationHandler_SceneComplete(handler, v);
    }

    // ---- colour schemes ----

    @Implementation public static String[] CMapViewer2ColorScheme_GetStockColorSchemes(long v, CMapViewer2ColorScheme o) { return COLOR_SCHEMES.toArray(new String[0]); }

    @Implementation
    public static boolean CMapViewer2ColorScheme_LoadColorScheme(long v, CMapViewer2ColorScheme o, String name) {
        if (!COLOR_SCHEMES.contains(name))
            return false;
        record(v, "LoadColorScheme", name);
        return true;
    }

    // ---- layers: stock ones are 0 to LAST_STOCK_LAYER, custom ones above ----

    @Implementation
    public static synchronized long CMapViewer2Layers_CreateCustomLayer(long v, CMapViewer2Layers o, long below) {
        Viewer vw = viewer(v);
        vw.customLayers.put(vw.nextLayer, below);
        return vw.nextLayer++;
    }

    @Implementation
    public static synchronized void CMapViewer2Layers_ReleaseCustomLayer(long v, CMapViewer2Layers o, long id) {
        Viewer vw = viewer(v);
        vw.customLayers.remove(id);
        vw.hidden.remove(id);
        vw.elements.values().removeIf(e -> e.layer == id);
    }

    @Implementation public static synchronized void CMapViewer2Layers_SetCustomLayerOrder(long v, CMapViewer2Layers o, long id, long below) { viewer(v).customLayers.replace(id, below); }

    @Implementation
    public static synchronized void CMapViewer2Layers_SetLayerVisibility(long v, CMapViewer2Layers o, long id, boolean visible) {
        if (visible)
            viewer(v).hidden.remove(id);
        else
            viewer(v).hidden.add(id);
    }

    // ---- custom elements: a JSON object or array of them, each with "latitude" and "longitude" in
    // degrees, at the top or in a "location" object ----

    @Implementation
    public static synchronized long[] CMapViewer2CustomElements_AddCustomElementsFromJson(long v, CMapViewer2CustomElements o, long layer, String json) {
        Viewer vw = viewer(v);
        if (json == null || ((layer < 0 || layer > LAST_STOCK_LAYER) && !vw.customLayers.containsKey(layer)))
            return new long[0];
        List<Element> parsed = new ArrayList<>();
        try {
            Object root = new JSONTokener(json).nextValue();
            JSONArray items = root instanceof JSONArray ? (JSONArray) root : new JSONArray().put(root);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject at = item.has("location") ? item.getJSONObject("location") : item;
                parsed.add(new Element(layer, at.getDouble("latitude") * 1e6, at.getDouble("longitude") * 1e6, item.toString()));
            }
        } catch (JSONException e) {
            return new long[0];
        }
        long[] handles = new long[parsed.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = next++;
            vw.elements.put(handles[i], parsed.get(i));
        }
        return handles;
    }

    @Implementation public static synchronized void CMapViewer2CustomElements_ReleaseCustomElement(long v, CMapViewer2CustomElements o, long h) { viewer(v).elements.remove(h); }

    @Implementation
    public static synchronized void CMapViewer2CustomElements_ReleaseCustomElements(long v, CMapViewer2CustomElements o, long[] handles) {
        for (long h : handles)
            viewer(v).elements.remove(h);
    }

    // ---- camera ----

    @Implementation public static void CMapViewer2ViewControl_SetCameraBehavior(long v, CMapViewer2ViewControl o, int a) { record(v, "SetCameraBehavior", a); }

    @Implementation
    public static void CMapViewer2ViewControl_SetLookAtPointViaWorldCoords(long v, CMapViewer2ViewControl o, long w, TiMapViewer2WorldCoordinates w_) {
        World at = world(w);
        changeCamera(v, vw -> { vw.lat = at.lat; vw.lon = at.lon; });
    }

    @Implementation
    public static synchronized long CMapViewer2ViewControl_GetLookAtPointWorldCoords(long v, CMapViewer2ViewControl o) {
        return put(VALUES, new World(viewer(v).lat, viewer(v).lon));
    }

    @Implementation
    public static synchronized void CMapViewer2ViewControl_SetAnchorPointViaViewport(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) {
        Pixel at = pixel(p);
        double[] w = viewer(v).toWorld(at.x, at.y);
        viewer(v).anchor = new double[] {w[0], w[1], at.x, at.y};
    }

    @Implementation public static void CMapViewer2ViewControl_SetAbsoluteScale(long v, CMapViewer2ViewControl o, long s) { changeCamera(v, vw -> vw.setScale(s)); }
    @Implementation public static synchronized long CMapViewer2ViewControl_GetAbsoluteScale(long v, CMapViewer2ViewControl o) { return viewer(v).scale; }
    @Implementation public static long CMapViewer2ViewControl_GetMinScale(long v, CMapViewer2ViewControl o) { return MIN_SCALE; }
    @Implementation public static long CMapViewer2ViewControl_GetMaxScale(long v, CMapViewer2ViewControl o) { return MAX_SCALE; }

    // Normalized scale: 0 is the max scale, 1 the min scale, logarithmic between.
    @Implementation
    public static void CMapViewer2ViewControl_SetNormalizedScale(long v, CMapViewer2ViewControl o, float n) {
        double clamped = Math.max(0, Math.min(1, n));
        changeCamera(v, vw -> vw.setScale(Math.round(MAX_SCALE * Math.pow((double) MIN_SCALE / MAX_SCALE, clamped))));
    }

    @Implementation
    public static synchronized float CMapViewer2ViewControl_GetNormalizedScale(long v, CMapViewer2ViewControl o) {
        return (float) (Math.log((double) MAX_SCALE / viewer(v).scale) / Math.log((double) MAX_SCALE / MIN_SCALE));
    }

    @Implementation
    public static synchronized void CMapViewer2ViewControl_StartPanning(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) {
        viewer(v).pan = viewer(v).toWorld(pixel(p).x, pixel(p).y);
    }

    @Implementation
    public static void CMapViewer2ViewControl_PanTo(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) {
        Pixel at = pixel(p);
        changeCamera(v, vw -> {
            if (vw.pan != null)
                vw.placeUnder(vw.pan, at.x, at.y);
        });
    }

    @Implementation public static synchronized void CMapViewer2ViewControl_StopPanning(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) { viewer(v).pan = null; }

    @Implementation
    public static synchronized void CMapViewer2ViewControl_RegisterCameraObserver(long v, CMapViewer2ViewControl o, long h, IMapViewer2CameraObserver observer) {
        if (!viewer(v).cameraObservers.contains(observer))
            viewer(v).cameraObservers.add(director(h, observer));
    }

    @Implementation public static synchronized void CMapViewer2ViewControl_UnregisterCameraObserver(long v, CMapViewer2ViewControl o, long h, IMapViewer2CameraObserver observer) { viewer(v).cameraObservers.remove(director(h, observer)); }

    @Implementation
    public static synchronized long CMapViewer2ViewControl_GetViewportCoordinates__SWIG_0(long v, CMapViewer2ViewControl o, long w, TiMapViewer2WorldCoordinates w_) {
        Viewer vw = viewer(v);
        double[] px = vw.toPixel(world(w).lat, world(w).lon);
        long x = Math.round(px[0]), y = Math.round(px[1]);
        return put(VALUES, new Pixel(x, y));
    }

    @Implementation
    public static synchronized long CMapViewer2ViewControl_GetWorldCoordinates(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) {
        double[] w = viewer(v).toWorld(pixel(p).x, pixel(p).y);
        return put(VALUES, new World(w[0], w[1]));
    }

    @Implementation public static long CMapViewer2ViewControl_GetViewportCoordinates__SWIG_1(long v, CMapViewer2ViewControl o, long s, TiMapViewer2SurfaceCoordinates s_) { return put(VALUES, new Pixel(pixel(s).x, pixel(s).y)); }
    @Implementation public static long CMapViewer2ViewControl_GetSurfaceCoordinates(long v, CMapViewer2ViewControl o, long p, TiMapViewer2ViewportCoordinates p_) { return put(VALUES, new Pixel(pixel(p).x, pixel(p).y)); }

    // ---- visual features: recorded ----

    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetPoiCategoryVisibility(long v, CMapViewer2VisualFeaturesConfiguration o, long[] keys, boolean a) { record(v, "SetPoiCategoryVisibility", keys, a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetNodeNamesSingleCategoryVisibility(long v, CMapViewer2VisualFeaturesConfiguration o, int a, boolean b) { record(v, "SetNodeNamesSingleCategoryVisibility", a, b); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetNodeNamesCategoriesVisibilityFlags(long v, CMapViewer2VisualFeaturesConfiguration o, int a) { record(v, "SetNodeNamesCategoriesVisibilityFlags", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowPoisAsCategoryIconsOnly(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowPoisAsCategoryIconsOnly", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowNamesInLocalAlphabet(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowNamesInLocalAlphabet", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol(long v, CMapViewer2VisualFeaturesConfiguration o, String a) { record(v, "SetCurrentPositionSymbol", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol2D(long v, CMapViewer2VisualFeaturesConfiguration o, String a) { record(v, "SetCurrentPositionSymbol2D", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol3D(long v, CMapViewer2VisualFeaturesConfiguration o, String a) { record(v, "SetCurrentPositionSymbol3D", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowPositionLost(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowPositionLost", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowHeavyVehicleRestrictionsOnRoads(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowHeavyVehicleRestrictionsOnRoads", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetRouteVisibility(long v, CMapViewer2VisualFeaturesConfiguration o, long r, boolean a) { record(v, "SetRouteVisibility", r, a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetRouteColors(long v, CMapViewer2VisualFeaturesConfiguration o, long r, long a, long b, long c, long d) { record(v, "SetRouteColors", r, a, b, c, d); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetRoutePriority(long v, CMapViewer2VisualFeaturesConfiguration o, long r, long a) { record(v, "SetRoutePriority", r, a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetRouteParameters(long v, CMapViewer2VisualFeaturesConfiguration o, long r, boolean a, long b, long c, long d, long e, long f) { record(v, "SetRouteParameters", r, a, b, c, d, e, f); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetRouteRenderingStyle(long v, CMapViewer2VisualFeaturesConfiguration o, long r, int a) { record(v, "SetRouteRenderingStyle", r, a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowPathToRoute(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowPathToRoute", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetShowPathToExactDestination(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetShowPathToExactDestination", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetSkyTexture(long v, CMapViewer2VisualFeaturesConfiguration o, String a) { record(v, "SetSkyTexture", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetGroundOpacity(long v, CMapViewer2VisualFeaturesConfiguration o, long a) { record(v, "SetGroundOpacity", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetNamesOpacity(long v, CMapViewer2VisualFeaturesConfiguration o, long a) { record(v, "SetNamesOpacity", a); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetReachabilityCircleParameters(long v, CMapViewer2VisualFeaturesConfiguration o, long a, int b, long c, int d, long e) { record(v, "SetReachabilityCircleParameters", a, b, c, d, e); }
    @Implementation public static void CMapViewer2VisualFeaturesConfiguration_SetEnableFallbackTiles(long v, CMapViewer2VisualFeaturesConfiguration o, boolean a) { record(v, "SetEnableFallbackTiles", a); }

    @Implementation
    public static synchronized void CMapViewer2VisualFeaturesConfiguration_RegisterCustomOverlaysHandler(long v, CMapViewer2VisualFeaturesConfiguration o, int layer, long h, IMapViewer2CustomOverlaysHandler handler) {
        viewer(v).overlays.add(new Object[] {layer, director(h, handler)});
    }

    @Implementation
    public static synchronized void CMapViewer2VisualFeaturesConfiguration_UnregisterCustomOverlaysHandler(long v, CMapViewer2VisualFeaturesConfiguration o, int layer, long h, IMapViewer2CustomOverlaysHandler handler) {
        viewer(v).overlays.removeIf(e -> e[0].equals(layer) && e[1] == director(h, handler));
    }

    // ---- junction views: observers are kept and never called (no route guidance here) ----

    @Implementation public static synchronized void CMapViewer2JunctionsView_RegisterObserver(long v, CMapViewer2JunctionsView o, long h, IMapViewer2JunctionsViewObserver observer) { viewer(v).junctionObservers.add(director(h, observer)); }
    @Implementation public static synchronized void CMapViewer2JunctionsView_UnregisterObserver(long v, CMapViewer2JunctionsView o, long h, IMapViewer2JunctionsViewObserver observer) { viewer(v).junctionObservers.remove(director(h, observer)); }

    // ---- debug functions ----

    @Implementation
    public static synchronized void CMapViewer2DebugFunctionalities_GetNextSceneCompleteNotification(long v, CMapViewer2DebugFunctionalities o, long h, IMapViewer2SceneCompleteNotificationHandler handler) {
        if (!viewer(v).sceneHandlers.contains(handler))
            viewer(v).sceneHandlers.add(director(h, handler));
    }

    @Implementation public static synchronized void CMapViewer2DebugFunctionalities_CancelNextSceneCompleteNotification(long v, CMapViewer2DebugFunctionalities o, long h, IMapViewer2SceneCompleteNotificationHandler handler) { viewer(v).sceneHandlers.remove(director(h, handler)); }
    @Implementation public static void CMapViewer2DebugFunctionalities_MakeScreenshot(long v, CMapViewer2DebugFunctionalities o, String a) { record(v, "MakeScreenshot", a); }
    @Implementation public static void CMapViewer2DebugFunctionalities_MakeScreenshotSceneCompleted(long v, CMapViewer2DebugFunctionalities o, String a) { record(v, "MakeScreenshotSceneCompleted", a); }
    @Implementation public static void CMapViewer2DebugFunctionalities_SetDrawingStyle(long v, CMapViewer2DebugFunctionalities o, int a) { record(v, "SetDrawingStyle", a); }
    @Implementation public static void CMapViewer2DebugFunctionalities_SetDataUpdatePolicy(long v, CMapViewer2DebugFunctionalities o, int a) { record(v, "SetDataUpdatePolicy", a); }
    @Implementation public static void CMapViewer2DebugFunctionalities_PushNamesViaTelemetry(long v, CMapViewer2DebugFunctionalities o, int a) { record(v, "PushNamesViaTelemetry", a); }

    // ---- directors: made, tied to their Java object, deleted; their base methods are natives that
    // this stand-in leaves out, which Robolectric then runs as doing nothing ----

    private static long newDirector() { return put(DIRECTORS, null); }

    private static synchronized void connect(Object obj, long h) { DIRECTORS.put(h, obj); }

    @Implementation public static long new_IMapViewer2SelectionCallback() { return newDirector(); }
    /**
     * own and weak are ignored, and DIRECTORS keeps a strong reference to obj, unlike SWIG's
     * generated director_connect, which holds the Java object only through a weak global reference
     * when weak is true.
     */
    @Implementation public static void IMapViewer2SelectionCallback_director_connect(IMapViewer2SelectionCallback obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2SelectionCallback(long h) { free(DIRECTORS, h); }

    @Implementation public static long new_IMapViewer2CameraObserver() { return newDirector(); }
    @Implementation public static void IMapViewer2CameraObserver_director_connect(IMapViewer2CameraObserver obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2CameraObserver(long h) { free(DIRECTORS, h); }

    @Implementation public static long new_IMapViewer2ConnectionObserver() { return newDirector(); }
    @Implementation public static void IMapViewer2ConnectionObserver_director_connect(IMapViewer2ConnectionObserver obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2ConnectionObserver(long h) { free(DIRECTORS, h); }

    @Implementation public static long new_IMapViewer2CustomOverlaysHandler() { return newDirector(); }
    @Implementation public static void IMapViewer2CustomOverlaysHandler_director_connect(IMapViewer2CustomOverlaysHandler obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2CustomOverlaysHandler(long h) { free(DIRECTORS, h); }

    @Implementation public static long new_IMapViewer2JunctionsViewObserver() { return newDirector(); }
    @Implementation public static void IMapViewer2JunctionsViewObserver_director_connect(IMapViewer2JunctionsViewObserver obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2JunctionsViewObserver(long h) { free(DIRECTORS, h); }

    @Implementation public static long new_IMapViewer2SceneCompleteNotificationHandler() { return newDirector(); }
    @Implementation public static void IMapViewer2SceneCompleteNotificationHandler_director_connect(IMapViewer2SceneCompleteNotificationHandler obj, long h, boolean own, boolean weak) { connect(obj, h); }
    @Implementation public static void delete_IMapViewer2SceneCompleteNotificationHandler(long h) { free(DIRECTORS, h); }
}
