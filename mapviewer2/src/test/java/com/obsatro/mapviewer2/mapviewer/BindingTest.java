package com.obsatro.mapviewer2.mapviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import nativeviewer.ShadowMapvisJNI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @After
    public void stopStandIn() {
        ShadowMapvisJNI.reset();
    }

    /**
     * Checks that every constant maps to its swig value and back to the very same instance, and
     * that 1000 is rejected with IllegalArgumentException, which the test requires of all these
     * enums.
     */
    private static <E extends Enum<E>> void roundTrip(Class<E> type, ToIntFunction<E> value, IntFunction<E> toEnum) {
        for (E constant : type.getEnumConstants())
            assertSame(constant, toEnum.apply(value.applyAsInt(constant)));
        assertThrows(IllegalArgumentException.class, () -> toEnum.apply(1000));
    }

    @Test
    public void enumValuesRoundTripAndUnknownOnesThrow() {
        roundTrip(TiMapViewer2AnimationMode.class, TiMapViewer2AnimationMode::swigValue, TiMapViewer2AnimationMode::swigToEnum);
        roundTrip(TiMapViewer2CameraBehavior.class, TiMapViewer2CameraBehavior::swigValue, TiMapViewer2CameraBehavior::swigToEnum);
        roundTrip(TiMapViewer2DataUpdatePolicyType.class, TiMapViewer2DataUpdatePolicyType::swigValue, TiMapViewer2DataUpdatePolicyType::swigToEnum);
        roundTrip(TiMapViewer2DrawingStyleType.class, TiMapViewer2DrawingStyleType::swigValue, TiMapViewer2DrawingStyleType::swigToEnum);
        roundTrip(TiMapViewer2JunctionsViewType.class, TiMapViewer2JunctionsViewType::swigValue, TiMapViewer2JunctionsViewType::swigToEnum);
        roundTrip(TiMapViewer2LabelType.class, TiMapViewer2LabelType::swigValue, TiMapViewer2LabelType::swigToEnum);
        roundTrip(TiMapViewer2NodeLabelsCategories.class, TiMapViewer2NodeLabelsCategories::swigValue, TiMapViewer2NodeLabelsCategories::swigToEnum);
        roundTrip(TiMapViewer2NodeLabelsCategoryFlags.class, TiMapViewer2NodeLabelsCategoryFlags::swigValue, TiMapViewer2NodeLabelsCategoryFlags::swigToEnum);
        roundTrip(TiMapViewer2RouteRenderingStyle.class, TiMapViewer2RouteRenderingStyle::swigValue, TiMapViewer2RouteRenderingStyle::swigToEnum);
        roundTrip(TiMapViewer2SelectableElementType.class, TiMapViewer2SelectableElementType::swigValue, TiMapViewer2SelectableElementType::swigToEnum);
        roundTrip(TiMapViewer2StockLayer.class, TiMapViewer2StockLayer::swigValue, TiMapViewer2StockLayer::swigToEnum);
    }

    private static TiMapViewer2WorldCoordinates world(int lat, int lon) {
        TiMapViewer2WorldCoordinates world = new TiMapViewer2WorldCoordinates();
        world.setLatitudeMicroDegrees(lat);
        world.setLongitudeMicroDegrees(lon);
        return world;
    }

    @Test
    public void coordinatesRoundTripThroughTheViewControl() {
        // A viewer at 160 dpi with no connection observer; the 800 × 600 surface set next is what
        // centres the projection.
        CMapViewer2 viewer = new CMapViewer2("file:///data/", 160, 0, null, null);
        viewer.GetGraphicsSystemHandler().OnSurfaceChanged(800, 600);
        CMapViewer2ViewControl view = viewer.GetViewControl();
        TiMapViewer2WorldCoordinates paris = world(48856613, 2352222);
        view.SetLookAtPointViaWorldCoords(paris);

        // The look-at point projects to the surface centre, 800 / 2 and 600 / 2, so 400 and 300.
        TiMapViewer2SurfaceCoordinates centre = view.GetSurfaceCoordinates(view.GetViewportCoordinates(paris));
        assertEquals(400, centre.getSurfaceX());
        assertEquals(300, centre.getSurfaceY());

        TiMapViewer2WorldCoordinates near = world(48857613, 2350222);
        TiMapViewer2WorldCoordinates back = view.GetWorldCoordinates(view.GetViewportCoordinates(near));
        assertEquals(48857613, back.getLatitudeMicroDegrees(), 20);
        assertEquals(2350222, back.getLongitudeMicroDegrees(), 20);

        TiMapViewer2SurfaceCoordinates surface = new TiMapViewer2SurfaceCoordinates(123, 456);
        TiMapViewer2SurfaceCoordinates again = view.GetSurfaceCoordinates(view.GetViewportCoordinates(surface));
        assertEquals(123, again.getSurfaceX());
        assertEquals(456, again.getSurfaceY());
        viewer.delete();
    }

    @Test
    public void deleteFreesOwnedObjectsOnceAndRefusesViewerParts() {
        CMapViewer2 viewer = new CMapViewer2("file:///data/", 160, 0, null, null);
        long viewerHandle = CMapViewer2.getCPtr(viewer);
        TiMapViewer2WorldCoordinatesCheckedResult result = viewer.GetViewControl().GetWorldCoordinates(
                viewer.GetViewControl().GetViewportCoordinates(new TiMapViewer2SurfaceCoordinates(1, 2)));
        long resultHandle = TiMapViewer2WorldCoordinatesCheckedResult.getCPtr(result);
        result.delete();
        result.delete();
        assertFalse(ShadowMapvisJNI.isLive(resultHandle));

        // A viewer part built to claim ownership of the viewer's own handle; deleting it must be
        // refused with UnsupportedOperationException.
        CMapViewer2Layers owningPart = new CMapViewer2Layers(viewerHandle, true);
        assertThrows(UnsupportedOperationException.class, owningPart::delete);
        // The test expects a repeated delete to return without throwing.
        owningPart.delete();

        viewer.delete();
        // A repeated delete of the viewer must likewise not free its handle a second time.
        viewer.delete();
        assertFalse(ShadowMapvisJNI.isLive(viewerHandle));
    }
}
