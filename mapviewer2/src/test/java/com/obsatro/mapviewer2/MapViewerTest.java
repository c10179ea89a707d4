package com.obsatro.mapviewer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlBlock;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import com.obsatro.mapviewer2.mapviewer.*;

import nativeviewer.ShadowMapvisJNI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MapViewerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopStandIn() {
        ShadowMapvisJNI.reset();
    }

    // A view's attributes must come from compiled XML, as aapt writes it: <MapViewer dataUri="..."
    // reflectionPort="..."/> with no namespace, the port compiled to an int.
    private static AttributeSet attributes(String dataUri, int port) throws Exception {
        // String indices used below are 0 for dataUri, 1 for reflectionPort, 2 for MapViewer and 3
        // for the URI value.
        String[] strings = {"dataUri", "reflectionPort", "MapViewer", dataUri};
        // The binary XML format is little-endian; a dataUri of a few hundred characters would
        // overflow these 1024 bytes with a BufferOverflowException.
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 0x0003).putShort((short) 8).putInt(0); // document; size set last
        // string pool, UTF-16
        b.putShort((short) 0x0001).putShort((short) 28).putInt(0).putInt(strings.length).putInt(0).putInt(0).putInt(28 + 4 * strings.length).putInt(0);
        // Strings start after the 8-byte document header, the 28-byte pool header and one 4-byte
        // offset per string, so 8 + 28 + 16 = 52 here.
        int stringsStart = 8 + 28 + 4 * strings.length;
        b.position(stringsStart);
        for (int i = 0; i < strings.length; i++) {
            // Each string's offset, relative to stringsStart, is written into the offset table at
            // 36 + 4i; for example, string 0 is at 0 and string 1 at 18, because dataUri takes 2 +
            // 7 × 2 + 2 bytes.
            b.putInt(8 + 28 + 4 * i, b.position() - stringsStart);
            // Each entry is a 16-bit length in chars, then the UTF-16 chars, then a 16-bit zero
            // terminator.
            b.putShort((short) strings[i].length());
            for (char c : strings[i].toCharArray())
                b.putChar(c);
            b.putShort((short) 0);
        }
        // Pads the position up to a multiple of 4, for example 70 becomes 72, so that the next
        // chunk starts aligned.
        b.position((b.position() + 3) & ~3);
        // Patches the pool chunk's size in at offset 12, counting everything written after the
        // 8-byte document header.
        b.putInt(12, b.position() - 8);
        // start tag MapViewer with attributes dataUri (string 3) and reflectionPort (int), then end tag
        b.putShort((short) 0x0102).putShort((short) 16).putInt(76).putInt(1).putInt(-1);
        // Names the element by string 2, MapViewer, with no namespace, and declares two attributes
        // of 20 bytes each.
        b.putInt(-1).putInt(2).putShort((short) 20).putShort((short) 20).putShort((short) 2).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        // dataUri, string 0, takes string 3 as both its raw and its typed value.
        b.putInt(-1).putInt(0).putInt(3).putShort((short) 8).put((byte) 0).put((byte) 0x03).putInt(3);
        // reflectionPort, string 1, has no raw string, so its value is read as the compiled int.
        b.putInt(-1).putInt(1).putInt(-1).putShort((short) 8).put((byte) 0).put((byte) 0x10).putInt(port);
        // The end tag closes string 2 in a 24-byte chunk.
        b.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(2);
        b.putInt(4, b.position());
        // Only the written bytes are copied, so the array's length matches the document size
        // patched in at offset 4.
        XmlResourceParser parser = new XmlBlock(Arrays.copyOf(b.array(), b.position())).newParser();
        // Two next() calls move the parser onto the MapViewer start tag, and the returned parser
        // then serves that tag's attributes as the AttributeSet.
        parser.next();
        parser.next();
        return parser;
    }

    private static Map<String, Object> recorded() {
        // Reads a copy of the last viewer's record, so it must be called after the view under test
        // has been built.
        return ShadowMapvisJNI.settings(ShadowMapvisJNI.lastViewer());
    }

    @Test
    public void takesDataUriAndPortFromAttributesElseDefaults() throws Exception {
        MapViewer configured = new MapViewer(context, attributes("file:///maps/", 4321));
        // Constructor arguments are recorded as dataUri, dpi, port and the visual-customization
        // URI; dpi at index 1 is left unchecked.
        List<?> args = (List<?>) recorded().get("new_CMapViewer2");
        assertEquals(Arrays.asList("file:///maps/", 4321, "file:///maps/VisualCustomization/VisualFeatureCustomization.xml"), Arrays.asList(args.get(0), args.get(2), args.get(3)));
        configured.getInterface().SetActive(true);
        // A one-argument call is recorded as the bare value, so SetActive(true) reads back as true
        // and not as a list.
        assertEquals(true, recorded().get("SetActive"));

        // Without attributes, the view is expected to fall back to the default data URI and
        // reflection port 3000.
        MapViewer plain = new MapViewer(context, null);
        args = (List<?>) recorded().get("new_CMapViewer2");
        assertEquals(Arrays.asList("file:///data/ttndata/files/SceneRenderer/", 3000), Arrays.asList(args.get(0), args.get(2)));
        assertTrue(plain.getPreserveEGLContextOnPause());
        plain.getInterface().SetActive(false);
        assertEquals(false, recorded().get("SetActive"));
    }

    @Test
    public void connectionObserversHearConnectAndLoss() throws Exception {
        CountDownLatch connected = new CountDownLatch(1), lost = new CountDownLatch(1);
        AtomicInteger heardByRemoved = new AtomicInteger();
        IMapViewer2ConnectionObserver observer = new IMapViewer2ConnectionObserver() {
            @Override public void OnMapViewer2ConnectedToNavKit(CMapViewer2 viewer) { connected.countDown(); }
            @Override public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 viewer) { lost.countDown(); }
        };
        IMapViewer2ConnectionObserver removed = new IMapViewer2ConnectionObserver() {
            @Override public void OnMapViewer2ConnectedToNavKit(CMapViewer2 viewer) { heardByRemoved.incrementAndGet(); }
            @Override public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 viewer) { heardByRemoved.incrementAndGet(); }
        };
        MapViewer.addConnectionObserver(observer);
        MapViewer.addConnectionObserver(removed);
        // An observer that is added and then removed before any viewer exists must hear nothing;
        // the final check proves it got neither callback.
        MapViewer.removeConnectionObserver(removed);
        try (ServerSocket engine = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            // accept() gives up after 10 seconds instead of hanging when no connection comes.
            engine.setSoTimeout(10000);
            new MapViewer(context, attributes("file:///maps/", engine.getLocalPort()));
            Socket accepted = engine.accept();
            assertTrue(connected.await(10, TimeUnit.SECONDS));
            accepted.close();
            assertTrue(lost.await(10, TimeUnit.SECONDS));
        } finally {
            // Registration is static, so it is undone even when an assertion fails, which keeps
            // this observer out of later tests.
            MapViewer.removeConnectionObserver(observer);
        }
        assertEquals(0, heardByRemoved.get());
    }

    @Test
    public void rendererObserversHearTheGlThreadCalls() {
        List<String> heard = new ArrayList<>();
        IMapViewer2RendererObserver observer = new IMapViewer2RendererObserver() {
            @Override public void onSurfaceCreatedCalled() { heard.add("created"); }
            @Override public void onSurfaceChangedCalled() { heard.add("changed"); }
            @Override public void onDrawFrameCalled() { heard.add("frame"); }
        };
        MapViewer.addRendererEventsObserver(observer);
        try {
            // The renderer's GL callbacks are called directly with null GL objects, in the order
            // created, changed, frame, and the observer must hear them in that order.
            MapViewer2Wrapper renderer = new MapViewer(context, null).getInterface();
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, 640, 480);
            renderer.onDrawFrame(null);
        } finally {
            MapViewer.removeRendererEventsObserver(observer);
        }
        assertEquals(Arrays.asList("created", "changed", "frame"), heard);
        // Surface creation is also expected to reach the native viewer.
        assertTrue(recorded().containsKey("OnSurfaceCreated"));
    }

    @Test
    public void visualFeaturesReachTheViewerAndOverlaysDrawEachFrame() {
        MapViewer2Wrapper renderer = new MapViewer(context, null).getInterface();
        CMapViewer2VisualFeaturesConfiguration features = renderer.GetVisualFeaturesConfiguration();
        features.SetSkyTexture("file:///sky.png");
        // The ints are passed to long parameters and recorded as Longs, which is why the expected
        // list is written 7L, 1L and so on; an Integer would not equal a Long.
        features.SetRouteColors(7, 1, 2, 3, 4);
        features.SetShowPositionLost(true);
        List<String> heard = new ArrayList<>();
        IMapViewer2CustomOverlaysHandler handler = new IMapViewer2CustomOverlaysHandler() {
            @Override public void OnMapViewer2SurfaceChanged(CMapViewer2 viewer, long width, long height) { heard.add(width + "x" + height); }
            @Override public void OnMapViewer2CustomOverlayDraw(CMapViewer2 viewer, TiMapViewer2StockLayer layer) { heard.add(layer.name()); }
        };
        TiMapViewer2StockLayer traffic = TiMapViewer2StockLayer.EiMapViewer2LayerTraffic;
        // The handler is registered for the traffic layer only, and the draw callback reports that
        // layer's name.
        features.RegisterCustomOverlaysHandler(traffic, handler);
        // One surface change and two frames while registered give "640x480" and two traffic draws;
        // the frame after unregistering must add nothing.
        renderer.onSurfaceChanged(null, 640, 480);
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        features.UnregisterCustomOverlaysHandler(traffic, handler);
        renderer.onDrawFrame(null);
        assertEquals(Arrays.asList("640x480", traffic.name(), traffic.name()), heard);
        Map<String, Object> recorded = recorded();
        assertEquals("file:///sky.png", recorded.get("SetSkyTexture"));
        assertEquals(Arrays.asList(7L, 1L, 2L, 3L, 4L), recorded.get("SetRouteColors"));
        assertEquals(true, recorded.get("SetShowPositionLost"));
    }

    @Test
    public void debugFunctionsReachTheViewerAndSceneCompleteComesOnce() {
        MapViewer2Wrapper renderer = new MapViewer(context, null).getInterface();
        CMapViewer2DebugFunctionalities debug = renderer.GetDebugFunctionalities();
        AtomicInteger told = new AtomicInteger(), toldCancelled = new AtomicInteger();
        IMapViewer2SceneCompleteNotificationHandler handler = new IMapViewer2SceneCompleteNotificationHandler() {
            @Override public void SceneComplete(CMapViewer2 viewer) { told.incrementAndGet(); }
        };
        IMapViewer2SceneCompleteNotificationHandler cancelled = new IMapViewer2SceneCompleteNotificationHandler() {
            @Override public void SceneComplete(CMapViewer2 viewer) { toldCancelled.incrementAndGet(); }
        };
        // Two handlers wait for the next scene completion, and the second is cancelled before any
        // frame is drawn.
        debug.GetNextSceneCompleteNotification(handler);
        debug.GetNextSceneCompleteNotification(cancelled);
        debug.CancelNextSceneCompleteNotification(cancelled);
        assertEquals(0, told.get());
        // The first frame tells the pending handler and clears the queue, so the second frame
        // tells nobody and the count stays 1.
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertEquals(1, told.get());
        assertEquals(0, toldCancelled.get());

        debug.MakeScreenshot("file:///shot.png");
        debug.SetDrawingStyle(TiMapViewer2DrawingStyleType.EiMapViewer2DrawingStyleLines);
        debug.SetDataUpdatePolicy(TiMapViewer2DataUpdatePolicyType.EiMapViewer2DataUpdateStopped);
        debug.PushNamesViaTelemetry(TiMapViewer2LabelType.EiMapViewer2LabelTypeStreetName);
        Map<String, Object> recorded = recorded();
        assertEquals("file:///shot.png", recorded.get("MakeScreenshot"));
        // Enum arguments reach the native side as their swigValue ints.
        assertEquals(TiMapViewer2DrawingStyleType.EiMapViewer2DrawingStyleLines.swigValue(), recorded.get("SetDrawingStyle"));
        assertEquals(TiMapViewer2DataUpdatePolicyType.EiMapViewer2DataUpdateStopped.swigValue(), recorded.get("SetDataUpdatePolicy"));
        assertEquals(TiMapViewer2LabelType.EiMapViewer2LabelTypeStreetName.swigValue(), recorded.get("PushNamesViaTelemetry"));
    }

    @Test
    public void cameraObserverHearsLookAtAndScaleUntilUnregistered() {
        CMapViewer2ViewControl view = new MapViewer(context, null).getInterface().GetViewControl();
        List<String> heard = new ArrayList<>();
        IMapViewer2CameraObserver observer = new IMapViewer2CameraObserver() {
            @Override public void OnMapViewer2LookAtPositionChanged(CMapViewer2 viewer, TiMapViewer2WorldCoordinates at) { heard.add(at.getLatitudeMicroDegrees() + "," + at.getLongitudeMicroDegrees()); }
            @Override public void OnMapViewer2ScaleChanged(CMapViewer2 viewer, long scale) { heard.add("scale " + scale); }
        };
        TiMapViewer2WorldCoordinates amsterdam = new TiMapViewer2WorldCoordinates();
        // Coordinates are whole micro-degrees, so 52370216 is latitude 52.370216.
        amsterdam.setLatitudeMicroDegrees(52370216);
        amsterdam.setLongitudeMicroDegrees(4895168);
        view.RegisterCameraObserver(observer);
        // Each change is heard as its own callback: first the new look-at position, then the
        // scale, which is reported only because it differs from the scale before.
        view.SetLookAtPointViaWorldCoords(amsterdam);
        view.SetAbsoluteScale(16000);
        // After unregistering, neither the 32000 scale nor the second look-at change may be heard.
        view.UnregisterCameraObserver(observer);
        view.SetAbsoluteScale(32000);
        amsterdam.setLatitudeMicroDegrees(48856613);
        view.SetLookAtPointViaWorldCoords(amsterdam);
        // Frees the native coordinates object that this test made.
        amsterdam.delete();
        assertEquals(Arrays.asList("52370216,4895168", "scale 16000"), heard);
    }

    @Test
    public void junctionObserversCanBeRegisteredAndUnregistered() {
        CMapViewer2JunctionsView junctions = new MapViewer(context, null).getInterface().GetJunctionsView();
        // Read right after the view is built, so this is the handle of this test's viewer.
        long viewer = ShadowMapvisJNI.lastViewer();
        IMapViewer2JunctionsViewObserver observer = new IMapViewer2JunctionsViewObserver();
        junctions.RegisterObserver(observer);
        assertEquals(1, ShadowMapvisJNI.junctionObservers(viewer));
        junctions.UnregisterObserver(observer);
        assertEquals(0, ShadowMapvisJNI.junctionObservers(viewer));
    }
}
