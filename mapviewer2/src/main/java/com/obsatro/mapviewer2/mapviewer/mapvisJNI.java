/*
 * Declares the native entry points that link the Java wrapper types of this package to C++ map
 * viewer objects. A native object is known on the Java side only by its address, held in a long.
 * Constructors named new_ return such an address, delete_ frees it, and each other method takes
 * the address of its target followed by that target's Java wrapper. Calls also run the other way:
 * native code calls the static SwigDirector_ methods, which wrap the incoming addresses and
 * forward them to Java overrides of the callback interfaces. The static initializer must load the
 * native libraries and register the module before any method here can run.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Every member is static, and the class has no fields. All state therefore lives in the native
 * objects whose addresses the callers pass in.
 */
public class mapvisJNI {
  /**
   * The __SWIG_0 and __SWIG_1 suffixes mark two overloads of one native constructor. The first
   * builds a default instance, and the second builds one from the two ints. Both return the native
   * address that a wrapper keeps, and that address is valid until
   * delete_TiMapViewer2ViewportCoordinates is called for it.
   */
  public final static native long new_TiMapViewer2ViewportCoordinates__SWIG_0();
  public final static native long new_TiMapViewer2ViewportCoordinates__SWIG_1(int jarg1, int jarg2);
  /**
   * Every accessor from here on follows one pattern. jarg1 is the native address the call acts on,
   * and jarg1_ is the Java wrapper holding it. Passing the wrapper keeps it reachable for the
   * whole native call, so cleanup of that wrapper cannot free the native object in the middle of
   * the read or write.
   */
  public final static native void TiMapViewer2ViewportCoordinates_viewportX_set(long jarg1, TiMapViewer2ViewportCoordinates jarg1_, int jarg2);
  public final static native int TiMapViewer2ViewportCoordinates_viewportX_get(long jarg1, TiMapViewer2ViewportCoordinates jarg1_);
  public final static native void TiMapViewer2ViewportCoordinates_viewportY_set(long jarg1, TiMapViewer2ViewportCoordinates jarg1_, int jarg2);
  public final static native int TiMapViewer2ViewportCoordinates_viewportY_get(long jarg1, TiMapViewer2ViewportCoordinates jarg1_);
  /**
   * Frees the native object at the given address. The address must not be passed to any method
   * here afterwards, and a second delete of the same address frees the same memory twice.
   */
  public final static native void delete_TiMapViewer2ViewportCoordinates(long jarg1);
  /**
   * This type has accessors only for its valid flag. The two ints given to the second constructor
   * can be read through the viewport coordinate accessors above, once the address has been
   * converted with TiMapViewer2ViewportCoordinatesCheckedResult_SWIGUpcast near the end of the
   * class.
   */
  public final static native long new_TiMapViewer2ViewportCoordinatesCheckedResult__SWIG_0();
  public final static native long new_TiMapViewer2ViewportCoordinatesCheckedResult__SWIG_1(boolean jarg1, int jarg2, int jarg3);
  public final static native void TiMapViewer2ViewportCoordinatesCheckedResult_valid_set(long jarg1, TiMapViewer2ViewportCoordinatesCheckedResult jarg1_, boolean jarg2);
  public final static native boolean TiMapViewer2ViewportCoordinatesCheckedResult_valid_get(long jarg1, TiMapViewer2ViewportCoordinatesCheckedResult jarg1_);
  public final static native void delete_TiMapViewer2ViewportCoordinatesCheckedResult(long jarg1);
  /**
   * Viewport coordinates use int, but surface coordinates travel as long in both the constructor
   * and the accessors. Values above Integer.MAX_VALUE (2,147,483,647) therefore pass through the
   * Java side without being cut short.
   */
  public final static native long new_TiMapViewer2SurfaceCoordinates__SWIG_0();
  public final static native long new_TiMapViewer2SurfaceCoordinates__SWIG_1(long jarg1, long jarg2);
  public final static native void TiMapViewer2SurfaceCoordinates_surfaceX_set(long jarg1, TiMapViewer2SurfaceCoordinates jarg1_, long jarg2);
  public final static native long TiMapViewer2SurfaceCoordinates_surfaceX_get(long jarg1, TiMapViewer2SurfaceCoordinates jarg1_);
  public final static native void TiMapViewer2SurfaceCoordinates_surfaceY_set(long jarg1, TiMapViewer2SurfaceCoordinates jarg1_, long jarg2);
  public final static native long TiMapViewer2SurfaceCoordinates_surfaceY_get(long jarg1, TiMapViewer2SurfaceCoordinates jarg1_);
  public final static native void delete_TiMapViewer2SurfaceCoordinates(long jarg1);
  /**
   * Latitude and longitude travel as int. If they are millionths of a degree, as the accessor
   * names say, a longitude of 180 degrees becomes 180,000,000, well inside the int range of about
   * ±2.1 billion. There is only a no-argument constructor, so a coordinate is created first and
   * then filled in with the two setters.
   */
  public final static native void TiMapViewer2WorldCoordinates_latitudeMicroDegrees_set(long jarg1, TiMapViewer2WorldCoordinates jarg1_, int jarg2);
  public final static native int TiMapViewer2WorldCoordinates_latitudeMicroDegrees_get(long jarg1, TiMapViewer2WorldCoordinates jarg1_);
  public final static native void TiMapViewer2WorldCoordinates_longitudeMicroDegrees_set(long jarg1, TiMapViewer2WorldCoordinates jarg1_, int jarg2);
  public final static native int TiMapViewer2WorldCoordinates_longitudeMicroDegrees_get(long jarg1, TiMapViewer2WorldCoordinates jarg1_);
  public final static native long new_TiMapViewer2WorldCoordinates();
  public final static native void delete_TiMapViewer2WorldCoordinates(long jarg1);
  /**
   * This checked result, unlike the viewport one, has only the three-argument constructor: the
   * valid flag plus two coordinate ints. Its coordinates are read after converting the address
   * with TiMapViewer2WorldCoordinatesCheckedResult_SWIGUpcast and then using the world coordinate
   * accessors.
   */
  public final static native long new_TiMapViewer2WorldCoordinatesCheckedResult(boolean jarg1, int jarg2, int jarg3);
  public final static native void TiMapViewer2WorldCoordinatesCheckedResult_valid_set(long jarg1, TiMapViewer2WorldCoordinatesCheckedResult jarg1_, boolean jarg2);
  public final static native boolean TiMapViewer2WorldCoordinatesCheckedResult_valid_get(long jarg1, TiMapViewer2WorldCoordinatesCheckedResult jarg1_);
  public final static native void delete_TiMapViewer2WorldCoordinatesCheckedResult(long jarg1);
  /**
   * An entry pairs a colour, passed as long, with a texture given as String. After construction
   * the entry can only be read, through GetColor and GetTexture, because no setters are declared
   * for it.
   */
  public final static native long new_TiMapViewer2ColorSchemeEntry__SWIG_0();
  public final static native long new_TiMapViewer2ColorSchemeEntry__SWIG_1(long jarg1, String jarg1_);
  public final static native long TiMapViewer2ColorSchemeEntry_GetColor(long jarg1, TiMapViewer2ColorSchemeEntry jarg1_);
  public final static native String TiMapViewer2ColorSchemeEntry_GetTexture(long jarg1, TiMapViewer2ColorSchemeEntry jarg1_);
  public final static native void delete_TiMapViewer2ColorSchemeEntry(long jarg1);
  /**
   * A selected element collects the fields a selection hit can report. These are an int element
   * type, a nested location, a location handle, a traffic id, a route handle, a waypoint index and
   * a custom element handle.
   */
  public final static native long new_TiMapViewer2SelectedElement();
  public final static native void TiMapViewer2SelectedElement_elementType_set(long jarg1, TiMapViewer2SelectedElement jarg1_, int jarg2);
  public final static native int TiMapViewer2SelectedElement_elementType_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  /**
   * The location is a nested world coordinate object rather than two ints. Its setter therefore
   * takes an address plus a wrapper, and its getter returns an address that the caller must wrap
   * before reading latitude or longitude.
   */
  public final static native void TiMapViewer2SelectedElement_location_set(long jarg1, TiMapViewer2SelectedElement jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg2_);
  public final static native long TiMapViewer2SelectedElement_location_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  /**
   * The handle fields and the waypoint index travel as long, and the traffic id travels as int.
   */
  public final static native void TiMapViewer2SelectedElement_locationHandle_set(long jarg1, TiMapViewer2SelectedElement jarg1_, long jarg2);
  public final static native long TiMapViewer2SelectedElement_locationHandle_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  public final static native void TiMapViewer2SelectedElement_trafficId_set(long jarg1, TiMapViewer2SelectedElement jarg1_, int jarg2);
  public final static native int TiMapViewer2SelectedElement_trafficId_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  public final static native void TiMapViewer2SelectedElement_routeHandle_set(long jarg1, TiMapViewer2SelectedElement jarg1_, long jarg2);
  public final static native long TiMapViewer2SelectedElement_routeHandle_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  public final static native void TiMapViewer2SelectedElement_waypointIndex_set(long jarg1, TiMapViewer2SelectedElement jarg1_, long jarg2);
  public final static native long TiMapViewer2SelectedElement_waypointIndex_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  public final static native void TiMapViewer2SelectedElement_customElementHandle_set(long jarg1, TiMapViewer2SelectedElement jarg1_, long jarg2);
  public final static native long TiMapViewer2SelectedElement_customElementHandle_get(long jarg1, TiMapViewer2SelectedElement jarg1_);
  public final static native void delete_TiMapViewer2SelectedElement(long jarg1);
  /**
   * Both overloads create the main viewer from a String, a long, an int and a connection observer
   * given as address plus wrapper. The second overload adds a trailing String. The connection
   * callbacks reach the observer through the SwigDirector_IMapViewer2ConnectionObserver_ methods
   * further down.
   */
  public final static native long new_CMapViewer2__SWIG_0(String jarg1, long jarg2, int jarg3, long jarg4, IMapViewer2ConnectionObserver jarg4_);
  public final static native long new_CMapViewer2__SWIG_1(String jarg1, long jarg2, int jarg3, long jarg4, IMapViewer2ConnectionObserver jarg4_, String jarg5);
  /**
   * Destroys the viewer. The component addresses returned by the getters below come from this
   * viewer, so they are not to be used once it is gone.
   */
  public final static native void delete_CMapViewer2(long jarg1);
  /**
   * SetActive and IsActive write and read one flag. SetPriority passes its value as long.
   */
  public final static native void CMapViewer2_SetActive(long jarg1, CMapViewer2 jarg1_, boolean jarg2);
  public final static native boolean CMapViewer2_IsActive(long jarg1, CMapViewer2 jarg1_);
  public final static native void CMapViewer2_SetPriority(long jarg1, CMapViewer2 jarg1_, long jarg2);
  /**
   * Each getter in this run returns the address of a component reached through the viewer:
   * graphics handler, view control, colour scheme, visual features, layers, custom elements,
   * junctions view, element selection and debug functions. The component methods further down take
   * that address as their first argument.
   */
  public final static native long CMapViewer2_GetGraphicsSystemHandler(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetViewControl(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetColorScheme(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetVisualFeaturesConfiguration(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetLayers(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetCustomElements(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetJunctionsView(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetMapElementsSelection(long jarg1, CMapViewer2 jarg1_);
  public final static native long CMapViewer2_GetDebugFunctionalities(long jarg1, CMapViewer2 jarg1_);
  /**
   * Runs a hit test from a viewport point, given as address plus wrapper, together with an int
   * array and a long. Hits are reported to the selection callback. That callback's native calls
   * reach Java through SwigDirector_IMapViewer2SelectionCallback_OnMapViewer2ElementSelected,
   * whose boolean result goes back to the native caller.
   */
  public final static native void CMapViewer2_SelectElementsViaViewport(long jarg1, CMapViewer2 jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_, int[] jarg4, long jarg5, long jarg6, IMapViewer2SelectionCallback jarg6_);
  /**
   * Takes the handle as a long, the same type as the locationHandle field of a selected element.
   */
  public final static native void CMapViewer2_ReleaseLocationHandle(long jarg1, CMapViewer2 jarg1_, long jarg2);
  /**
   * These methods act on the address returned by CMapViewer2_GetGraphicsSystemHandler.
   * OnSurfaceCreated takes two ints, OnSurfaceChanged takes two longs, and OnDrawFrame takes
   * nothing beyond the handler.
   */
  public final static native void CMapViewer2GraphicsSystemHandler_OnSurfaceCreated(long jarg1, CMapViewer2GraphicsSystemHandler jarg1_, int jarg2, int jarg3);
  public final static native void CMapViewer2GraphicsSystemHandler_OnSurfaceChanged(long jarg1, CMapViewer2GraphicsSystemHandler jarg1_, long jarg2, long jarg3);
  public final static native void CMapViewer2GraphicsSystemHandler_OnDrawFrame(long jarg1, CMapViewer2GraphicsSystemHandler jarg1_);
  /**
   * Stock scheme names come back as a String array. LoadColorScheme takes a String and reports its
   * outcome as a boolean, which callers need to check because nothing here throws on failure.
   */
  public final static native String[] CMapViewer2ColorScheme_GetStockColorSchemes(long jarg1, CMapViewer2ColorScheme jarg1_);
  public final static native boolean CMapViewer2ColorScheme_LoadColorScheme(long jarg1, CMapViewer2ColorScheme jarg1_, String jarg2);
  public final static native String CMapViewer2ColorScheme_GetUri(long jarg1, CMapViewer2ColorScheme jarg1_);
  /**
   * This method has no object address parameter, unlike its neighbours. It is therefore a static
   * native function and needs no colour scheme object to be called.
   */
  public final static native String[] CMapViewer2ColorScheme_GetSupportedColorSchemesItems();
  /**
   * GetColorAndTextureForItem returns an address, to be wrapped and read with the entry accessors.
   * GetColorForItem returns the colour directly as long, and SetColorForItem writes a long colour
   * for the named item.
   */
  public final static native long CMapViewer2ColorScheme_GetColorAndTextureForItem(long jarg1, CMapViewer2ColorScheme jarg1_, String jarg2);
  public final static native long CMapViewer2ColorScheme_GetColorForItem(long jarg1, CMapViewer2ColorScheme jarg1_, String jarg2);
  public final static native void CMapViewer2ColorScheme_SetColorForItem(long jarg1, CMapViewer2ColorScheme jarg1_, String jarg2, long jarg3);
  /**
   * CreateCustomLayer takes a long and returns a long. ReleaseCustomLayer takes one long, while
   * ReleaseAllCustomLayers needs no argument because it covers every custom layer of this object.
   */
  public final static native long CMapViewer2Layers_CreateCustomLayer(long jarg1, CMapViewer2Layers jarg1_, long jarg2);
  public final static native void CMapViewer2Layers_ReleaseCustomLayer(long jarg1, CMapViewer2Layers jarg1_, long jarg2);
  public final static native void CMapViewer2Layers_ReleaseAllCustomLayers(long jarg1, CMapViewer2Layers jarg1_);
  /**
   * SetCustomLayerOrder takes two longs and SetLayerVisibility takes a long and a flag.
   * GetLayerDataAvailability returns its answer as an int.
   */
  public final static native void CMapViewer2Layers_SetCustomLayerOrder(long jarg1, CMapViewer2Layers jarg1_, long jarg2, long jarg3);
  public final static native void CMapViewer2Layers_SetLayerVisibility(long jarg1, CMapViewer2Layers jarg1_, long jarg2, boolean jarg3);
  public final static native int CMapViewer2Layers_GetLayerDataAvailability(long jarg1, CMapViewer2Layers jarg1_, long jarg2);
  /**
   * Camera behaviour and animation mode are passed as int. SetAnimationMode also takes a flag, and
   * StopCameraAnimation takes no arguments.
   */
  public final static native void CMapViewer2ViewControl_SetCameraBehavior(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2);
  public final static native void CMapViewer2ViewControl_SetAnimationMode(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2, boolean jarg3);
  public final static native void CMapViewer2ViewControl_StopCameraAnimation(long jarg1, CMapViewer2ViewControl jarg1_);
  /**
   * Each area is described by two viewport points, each passed as address plus wrapper, so one
   * area takes four parameters after the control itself.
   */
  public final static native void CMapViewer2ViewControl_SetSafeArea(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_, long jarg4, TiMapViewer2ViewportCoordinates jarg5_);
  public final static native void CMapViewer2ViewControl_AddUnsafeArea(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_, long jarg4, TiMapViewer2ViewportCoordinates jarg5_);
  /**
   * The look-at point can be placed by viewport position plus a flag, by world coordinates, or by
   * a viewport point. It can also be placed by route position, given as a long, an int and a flag.
   * The two SetWorldCoordsAt methods instead take a world coordinate and apply it at the look-at
   * point or at the viewport centre.
   */
  public final static native void CMapViewer2ViewControl_SetLookAtPointPositionInViewport(long jarg1, CMapViewer2ViewControl jarg1_, boolean jarg2, long jarg3, TiMapViewer2ViewportCoordinates jarg4_);
  public final static native void CMapViewer2ViewControl_SetLookAtPointViaWorldCoords(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_SetWorldCoordsAtLookAtPoint(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_SetWorldCoordsAtViewportCenter(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_SetLookAtPointViaViewport(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_SetLookAtPointViaRoutePosition(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, int jarg3, boolean jarg4);
  /**
   * The look-at position comes back as an address, not as plain values, so the caller must wrap it
   * to read the coordinates. Altitude is read and written as int.
   */
  public final static native long CMapViewer2ViewControl_GetLookAtPointWorldCoords(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_SetLookAtPointAltitude(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2);
  public final static native int CMapViewer2ViewControl_GetLookAtPointAltitude(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_SetAnchorPointViaWorldCoords(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_SetAnchorPointViaViewport(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_);
  /**
   * Scale can be set in two forms: absolute as long or normalized as float. GetMinScale and
   * GetMaxScale return long, the same type as the absolute form.
   */
  public final static native void CMapViewer2ViewControl_SetAbsoluteScale(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2);
  public final static native long CMapViewer2ViewControl_GetAbsoluteScale(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_SetNormalizedScale(long jarg1, CMapViewer2ViewControl jarg1_, float jarg2);
  public final static native float CMapViewer2ViewControl_GetNormalizedScale(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native long CMapViewer2ViewControl_GetMinScale(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native long CMapViewer2ViewControl_GetMaxScale(long jarg1, CMapViewer2ViewControl jarg1_);
  /**
   * Fits a world rectangle, given by two world corners, into a viewport rectangle given by two
   * viewport corners. Each corner arrives as address plus wrapper, which is why the method has ten
   * parameters.
   */
  public final static native void CMapViewer2ViewControl_FitMapArea(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg3_, long jarg4, TiMapViewer2WorldCoordinates jarg5_, long jarg6, TiMapViewer2ViewportCoordinates jarg7_, long jarg8, TiMapViewer2ViewportCoordinates jarg9_);
  /**
   * Does the same fitting for a long array of location handles, into the viewport rectangle given
   * by the two corners.
   */
  public final static native void CMapViewer2ViewControl_FitLocationHandles(long jarg1, CMapViewer2ViewControl jarg1_, long[] jarg2, long jarg3, TiMapViewer2ViewportCoordinates jarg4_, long jarg5, TiMapViewer2ViewportCoordinates jarg6_);
  public final static native void CMapViewer2ViewControl_SetShowRemainingRouteEndPoint(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2);
  /**
   * Tilt and heading are ints in both directions. The Increase and Decrease methods below take no
   * amount, so the size of each step is decided natively.
   */
  public final static native void CMapViewer2ViewControl_SetTiltAngle(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2);
  public final static native int CMapViewer2ViewControl_GetTiltAngle(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_SetHeading(long jarg1, CMapViewer2ViewControl jarg1_, int jarg2);
  public final static native int CMapViewer2ViewControl_GetHeading(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_IncreaseScale(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_DecreaseScale(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_IncreaseTilt(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_DecreaseTilt(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_IncreaseHeading(long jarg1, CMapViewer2ViewControl jarg1_);
  public final static native void CMapViewer2ViewControl_DecreaseHeading(long jarg1, CMapViewer2ViewControl jarg1_);
  /**
   * Panning is split into three calls, StartPanning, PanTo and StopPanning, and each one takes a
   * viewport point as address plus wrapper.
   */
  public final static native void CMapViewer2ViewControl_StartPanning(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_PanTo(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_);
  public final static native void CMapViewer2ViewControl_StopPanning(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg3_);
  /**
   * Camera observers are passed as address plus wrapper. Native code then calls them back through
   * the SwigDirector_IMapViewer2CameraObserver_ methods further down.
   */
  public final static native void CMapViewer2ViewControl_RegisterCameraObserver(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, IMapViewer2CameraObserver jarg2_);
  public final static native void CMapViewer2ViewControl_UnregisterCameraObserver(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, IMapViewer2CameraObserver jarg2_);
  /**
   * These four methods convert between the three coordinate systems. The two
   * GetViewportCoordinates overloads start from a world point and from a surface point, while
   * GetWorldCoordinates and GetSurfaceCoordinates start from a viewport point. Each returns an
   * address, not plain values.
   */
  public final static native long CMapViewer2ViewControl_GetViewportCoordinates__SWIG_0(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2WorldCoordinates jarg2_);
  public final static native long CMapViewer2ViewControl_GetWorldCoordinates(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg2_);
  public final static native long CMapViewer2ViewControl_GetViewportCoordinates__SWIG_1(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2SurfaceCoordinates jarg2_);
  public final static native long CMapViewer2ViewControl_GetSurfaceCoordinates(long jarg1, CMapViewer2ViewControl jarg1_, long jarg2, TiMapViewer2ViewportCoordinates jarg2_);
  /**
   * Applies one visibility flag to every category in the long array, so several categories change
   * in a single native call.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetPoiCategoryVisibility(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long[] jarg2, boolean jarg3);
  /**
   * The single-category method changes one category, named by an int, while the flags method
   * replaces the whole set with one int.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetNodeNamesSingleCategoryVisibility(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, int jarg2, boolean jarg3);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetNodeNamesCategoriesVisibilityFlags(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, int jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowPoisAsCategoryIconsOnly(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowNamesInLocalAlphabet(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  /**
   * The current position symbol can be set as one generic String or separately for 2D and 3D.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, String jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol2D(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, String jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol3D(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, String jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowPositionLost(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowHeavyVehicleRestrictionsOnRoads(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  /**
   * Each per-route setting takes the route as its first long. SetRouteColors then passes five long
   * colours, and SetRouteParameters passes a flag and five longs.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetRouteVisibility(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, boolean jarg3);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetRouteColors(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetRoutePriority(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, long jarg3);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetRouteParameters(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, boolean jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetRouteRenderingStyle(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, int jarg3);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowPathToRoute(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetShowPathToExactDestination(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  /**
   * The sky texture is a String, while the ground and name opacities are passed as long.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetSkyTexture(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, String jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetGroundOpacity(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2);
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetNamesOpacity(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2);
  /**
   * Reachability circle parameters alternate long and int: long, int, long, int, long.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetReachabilityCircleParameters(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, long jarg2, int jarg3, long jarg4, int jarg5, long jarg6);
  /**
   * Overlay handlers are registered under an int. When the native side draws, the callback
   * receives that value converted by TiMapViewer2StockLayer.swigToEnum in
   * SwigDirector_IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDraw. Unregistering
   * takes the same int and handler.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_RegisterCustomOverlaysHandler(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, int jarg2, long jarg3, IMapViewer2CustomOverlaysHandler jarg3_);
  public final static native void CMapViewer2VisualFeaturesConfiguration_UnregisterCustomOverlaysHandler(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, int jarg2, long jarg3, IMapViewer2CustomOverlaysHandler jarg3_);
  /**
   * Toggles fallback tiles with a single flag.
   */
  public final static native void CMapViewer2VisualFeaturesConfiguration_SetEnableFallbackTiles(long jarg1, CMapViewer2VisualFeaturesConfiguration jarg1_, boolean jarg2);
  /**
   * Each callback interface has the same set of entry points: delete, the callback methods, new,
   * director_connect and change_ownership. Together these let native code hold an object whose
   * methods are implemented in Java.
   */
  public final static native void delete_IMapViewer2SelectionCallback(long jarg1);
  public final static native boolean IMapViewer2SelectionCallback_OnMapViewer2ElementSelected(long jarg1, IMapViewer2SelectionCallback jarg1_, long jarg2, CMapViewer2 jarg2_, boolean jarg3, long jarg4, TiMapViewer2SelectedElement jarg4_);
  /**
   * Creates the native object backing a Java callback. director_connect must then link the two
   * before native calls can reach the Java override.
   */
  public final static native long new_IMapViewer2SelectionCallback();
  /**
   * mem_own states whether the Java wrapper owns the native memory. weak_global states whether the
   * native side holds only a weak global reference to the Java object, in which case the Java
   * object must be kept reachable elsewhere. change_ownership moves that ownership in either
   * direction, as take_or_release chooses.
   */
  public final static native void IMapViewer2SelectionCallback_director_connect(IMapViewer2SelectionCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2SelectionCallback_change_ownership(IMapViewer2SelectionCallback obj, long cptr, boolean take_or_release);
  public final static native void delete_IMapViewer2CameraObserver(long jarg1);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, TiMapViewer2WorldCoordinates jarg3_);
  /**
   * Each camera callback has two native entries. The plain entry dispatches virtually and so may
   * land in a Java override. The SwigExplicit entry runs the native base implementation directly,
   * so an override that calls its super method reaches it instead of calling itself again without
   * end.
   */
  public final static native void IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, TiMapViewer2WorldCoordinates jarg3_);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AltitudeChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AltitudeChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2ScaleChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2ScaleChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2MinScaleChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2MinScaleChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2MaxScaleChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2MaxScaleChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2TiltChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2TiltChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2HeadingChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2HeadingChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2ViewBoundsChanged(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, TiMapViewer2WorldCoordinates jarg3_, long jarg4, TiMapViewer2WorldCoordinates jarg4_);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2ViewBoundsChangedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, TiMapViewer2WorldCoordinates jarg3_, long jarg4, TiMapViewer2WorldCoordinates jarg4_);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AnimationStarted(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AnimationStartedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AnimationFinished(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, boolean jarg4);
  public final static native void IMapViewer2CameraObserver_OnMapViewer2AnimationFinishedSwigExplicitIMapViewer2CameraObserver(long jarg1, IMapViewer2CameraObserver jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, boolean jarg4);
  public final static native long new_IMapViewer2CameraObserver();
  public final static native void IMapViewer2CameraObserver_director_connect(IMapViewer2CameraObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2CameraObserver_change_ownership(IMapViewer2CameraObserver obj, long cptr, boolean take_or_release);
  /**
   * Parses a JSON String under a long argument and returns the results as a long array.
   */
  public final static native long[] CMapViewer2CustomElements_AddCustomElementsFromJson(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2, String jarg3);
  /**
   * AddCustomPoi, AddCustomPushPin and AddCustomFavorite each take a long followed by a world
   * coordinate as address plus wrapper. AddCustomPoi also takes one more long. Each returns a
   * long.
   */
  public final static native long CMapViewer2CustomElements_AddCustomPoi(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2, long jarg3, TiMapViewer2WorldCoordinates jarg4_, long jarg5);
  public final static native long CMapViewer2CustomElements_AddCustomPushPin(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2, long jarg3, TiMapViewer2WorldCoordinates jarg4_);
  public final static native long CMapViewer2CustomElements_AddCustomFavorite(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2, long jarg3, TiMapViewer2WorldCoordinates jarg4_);
  /**
   * Updating from JSON reports its outcome as a boolean. Elements are released one at a time by
   * long or many at once by long array.
   */
  public final static native boolean CMapViewer2CustomElements_UpdateCustomElementFromJson(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2, String jarg3);
  public final static native void CMapViewer2CustomElements_ReleaseCustomElement(long jarg1, CMapViewer2CustomElements jarg1_, long jarg2);
  public final static native void CMapViewer2CustomElements_ReleaseCustomElements(long jarg1, CMapViewer2CustomElements jarg1_, long[] jarg2);
  public final static native void delete_IMapViewer2CustomOverlaysHandler(long jarg1);
  public final static native void IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChanged(long jarg1, IMapViewer2CustomOverlaysHandler jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, long jarg4);
  public final static native void IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChangedSwigExplicitIMapViewer2CustomOverlaysHandler(long jarg1, IMapViewer2CustomOverlaysHandler jarg1_, long jarg2, CMapViewer2 jarg2_, long jarg3, long jarg4);
  public final static native void IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDraw(long jarg1, IMapViewer2CustomOverlaysHandler jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDrawSwigExplicitIMapViewer2CustomOverlaysHandler(long jarg1, IMapViewer2CustomOverlaysHandler jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native long new_IMapViewer2CustomOverlaysHandler();
  public final static native void IMapViewer2CustomOverlaysHandler_director_connect(IMapViewer2CustomOverlaysHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2CustomOverlaysHandler_change_ownership(IMapViewer2CustomOverlaysHandler obj, long cptr, boolean take_or_release);
  /**
   * The viewport area and auto-hide are set per junction view type, given as int. The area is two
   * viewport corners, each passed as address plus wrapper.
   */
  public final static native void CMapViewer2JunctionsView_SetViewportArea(long jarg1, CMapViewer2JunctionsView jarg1_, int jarg2, long jarg3, TiMapViewer2ViewportCoordinates jarg4_, long jarg5, TiMapViewer2ViewportCoordinates jarg6_);
  public final static native void CMapViewer2JunctionsView_SetAutoHide(long jarg1, CMapViewer2JunctionsView jarg1_, int jarg2, boolean jarg3);
  public final static native void CMapViewer2JunctionsView_InterruptCurrent(long jarg1, CMapViewer2JunctionsView jarg1_);
  /**
   * Registered observers are called back through the three
   * SwigDirector_IMapViewer2JunctionsViewObserver_ methods. These convert the int type with
   * TiMapViewer2JunctionsViewType.swigToEnum.
   */
  public final static native void CMapViewer2JunctionsView_RegisterObserver(long jarg1, CMapViewer2JunctionsView jarg1_, long jarg2, IMapViewer2JunctionsViewObserver jarg2_);
  public final static native void CMapViewer2JunctionsView_UnregisterObserver(long jarg1, CMapViewer2JunctionsView jarg1_, long jarg2, IMapViewer2JunctionsViewObserver jarg2_);
  public final static native void delete_IMapViewer2JunctionsViewObserver(long jarg1);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewVisible(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewVisibleSwigExplicitIMapViewer2JunctionsViewObserver(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewHidden(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewHiddenSwigExplicitIMapViewer2JunctionsViewObserver(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewShouldHide(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native void IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewShouldHideSwigExplicitIMapViewer2JunctionsViewObserver(long jarg1, IMapViewer2JunctionsViewObserver jarg1_, long jarg2, CMapViewer2 jarg2_, int jarg3);
  public final static native long new_IMapViewer2JunctionsViewObserver();
  public final static native void IMapViewer2JunctionsViewObserver_director_connect(IMapViewer2JunctionsViewObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2JunctionsViewObserver_change_ownership(IMapViewer2JunctionsViewObserver obj, long cptr, boolean take_or_release);
  /**
   * The connection observer given to the viewer constructor has two callbacks, connected and lost.
   * Each passes only the viewer.
   */
  public final static native void delete_IMapViewer2ConnectionObserver(long jarg1);
  public final static native void IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKit(long jarg1, IMapViewer2ConnectionObserver jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native void IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKitSwigExplicitIMapViewer2ConnectionObserver(long jarg1, IMapViewer2ConnectionObserver jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native void IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLost(long jarg1, IMapViewer2ConnectionObserver jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native void IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLostSwigExplicitIMapViewer2ConnectionObserver(long jarg1, IMapViewer2ConnectionObserver jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native long new_IMapViewer2ConnectionObserver();
  public final static native void IMapViewer2ConnectionObserver_director_connect(IMapViewer2ConnectionObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2ConnectionObserver_change_ownership(IMapViewer2ConnectionObserver obj, long cptr, boolean take_or_release);
  /**
   * Show and Hide come in pairs, each taking a long. ShowDirectedSelection adds an int.
   * ShowTurnRestriction takes three longs plus an int, while HideTurnRestriction takes only the
   * three longs.
   */
  public final static native void CMapViewer2MapElementsSelection_ShowSelection(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_ShowDirectedSelection(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2, int jarg3);
  public final static native void CMapViewer2MapElementsSelection_HideSelection(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_ShowIntersection(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_HideIntersection(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_ShowEntryRoads(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_HideEntryRoads(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2);
  public final static native void CMapViewer2MapElementsSelection_ShowTurnRestriction(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);
  public final static native void CMapViewer2MapElementsSelection_HideTurnRestriction(long jarg1, CMapViewer2MapElementsSelection jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * This handler has one callback, SceneComplete, which receives only the viewer.
   */
  public final static native void delete_IMapViewer2SceneCompleteNotificationHandler(long jarg1);
  public final static native void IMapViewer2SceneCompleteNotificationHandler_SceneComplete(long jarg1, IMapViewer2SceneCompleteNotificationHandler jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native void IMapViewer2SceneCompleteNotificationHandler_SceneCompleteSwigExplicitIMapViewer2SceneCompleteNotificationHandler(long jarg1, IMapViewer2SceneCompleteNotificationHandler jarg1_, long jarg2, CMapViewer2 jarg2_);
  public final static native long new_IMapViewer2SceneCompleteNotificationHandler();
  public final static native void IMapViewer2SceneCompleteNotificationHandler_director_connect(IMapViewer2SceneCompleteNotificationHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IMapViewer2SceneCompleteNotificationHandler_change_ownership(IMapViewer2SceneCompleteNotificationHandler obj, long cptr, boolean take_or_release);
  /**
   * Requesting and cancelling the next scene-complete notification both take the handler as
   * address plus wrapper. The screenshot calls take a String. Drawing style, data update policy
   * and name telemetry are set with an int.
   */
  public final static native void CMapViewer2DebugFunctionalities_GetNextSceneCompleteNotification(long jarg1, CMapViewer2DebugFunctionalities jarg1_, long jarg2, IMapViewer2SceneCompleteNotificationHandler jarg2_);
  public final static native void CMapViewer2DebugFunctionalities_CancelNextSceneCompleteNotification(long jarg1, CMapViewer2DebugFunctionalities jarg1_, long jarg2, IMapViewer2SceneCompleteNotificationHandler jarg2_);
  public final static native void CMapViewer2DebugFunctionalities_MakeScreenshot(long jarg1, CMapViewer2DebugFunctionalities jarg1_, String jarg2);
  public final static native void CMapViewer2DebugFunctionalities_MakeScreenshotSceneCompleted(long jarg1, CMapViewer2DebugFunctionalities jarg1_, String jarg2);
  public final static native void CMapViewer2DebugFunctionalities_SetDrawingStyle(long jarg1, CMapViewer2DebugFunctionalities jarg1_, int jarg2);
  public final static native void CMapViewer2DebugFunctionalities_SetDataUpdatePolicy(long jarg1, CMapViewer2DebugFunctionalities jarg1_, int jarg2);
  public final static native void CMapViewer2DebugFunctionalities_PushNamesViaTelemetry(long jarg1, CMapViewer2DebugFunctionalities jarg1_, int jarg2);
  /**
   * Converts the address of a checked result into the address of its base coordinate part. With
   * C++ inheritance these two addresses are not guaranteed to be equal, so the base accessors need
   * the converted address rather than the original one.
   */
  public final static native long TiMapViewer2ViewportCoordinatesCheckedResult_SWIGUpcast(long jarg1);
  public final static native long TiMapViewer2WorldCoordinatesCheckedResult_SWIGUpcast(long jarg1);

  /**
   * Native code calls this method with the Java callback object self, the viewer address jthis and
   * the raw arguments. Each address is wrapped with the flag false, which leaves ownership of the
   * native memory on the native side. Collecting these short-lived wrappers therefore frees
   * nothing. The override's boolean result is returned to the native caller.
   */
  public static boolean SwigDirector_IMapViewer2SelectionCallback_OnMapViewer2ElementSelected(IMapViewer2SelectionCallback self, long jthis, boolean jarg3, long jarg4) {
    return self.OnMapViewer2ElementSelected(new CMapViewer2(jthis, false), jarg3, new TiMapViewer2SelectedElement(jarg4, false));
  }

  /**
   * The new look-at position arrives as an address and is wrapped the same way, without ownership.
   */
  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChanged(IMapViewer2CameraObserver self, long jthis, long jarg3) {
    self.OnMapViewer2LookAtPositionChanged(new CMapViewer2(jthis, false), new TiMapViewer2WorldCoordinates(jarg3, false));
  }

  /**
   * Plain values such as altitude are passed to the override unchanged. Only the viewer address
   * needs wrapping.
   */
  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2AltitudeChanged(IMapViewer2CameraObserver self, long jthis, int jarg3) {
    self.OnMapViewer2AltitudeChanged(new CMapViewer2(jthis, false), jarg3);
  }

  /**
   * Scale values arrive as long, matching the absolute scale type of the view control.
   */
  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2ScaleChanged(IMapViewer2CameraObserver self, long jthis, long jarg3) {
    self.OnMapViewer2ScaleChanged(new CMapViewer2(jthis, false), jarg3);
  }

  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2MinScaleChanged(IMapViewer2CameraObserver self, long jthis, long jarg3) {
    self.OnMapViewer2MinScaleChanged(new CMapViewer2(jthis, false), jarg3);
  }

  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2MaxScaleChanged(IMapViewer2CameraObserver self, long jthis, long jarg3) {
    self.OnMapViewer2MaxScaleChanged(new CMapViewer2(jthis, false), jarg3);
  }

  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2TiltChanged(IMapViewer2CameraObserver self, long jthis, int jarg3) {
    self.OnMapViewer2TiltChanged(new CMapViewer2(jthis, false), jarg3);
  }

  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2HeadingChanged(IMapViewer2CameraObserver self, long jthis, int jarg3) {
    self.OnMapViewer2HeadingChanged(new CMapViewer2(jthis, false), jarg3);
  }

  /**
   * The view bounds arrive as two world coordinate addresses, and each one is wrapped separately
   * without ownership.
   */
  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2ViewBoundsChanged(IMapViewer2CameraObserver self, long jthis, long jarg3, long jarg4) {
    self.OnMapViewer2ViewBoundsChanged(new CMapViewer2(jthis, false), new TiMapViewer2WorldCoordinates(jarg3, false), new TiMapViewer2WorldCoordinates(jarg4, false));
  }

  /**
   * The animation value arrives as long. The finished callback adds a boolean that is passed
   * through as is.
   */
  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2AnimationStarted(IMapViewer2CameraObserver self, long jthis, long jarg3) {
    self.OnMapViewer2AnimationStarted(new CMapViewer2(jthis, false), jarg3);
  }

  public static void SwigDirector_IMapViewer2CameraObserver_OnMapViewer2AnimationFinished(IMapViewer2CameraObserver self, long jthis, long jarg3, boolean jarg4) {
    self.OnMapViewer2AnimationFinished(new CMapViewer2(jthis, false), jarg3, jarg4);
  }

  /**
   * The two long surface values are passed through unchanged.
   */
  public static void SwigDirector_IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChanged(IMapViewer2CustomOverlaysHandler self, long jthis, long jarg3, long jarg4) {
    self.OnMapViewer2SurfaceChanged(new CMapViewer2(jthis, false), jarg3, jarg4);
  }

  public static void SwigDirector_IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDraw(IMapViewer2CustomOverlaysHandler self, long jthis, int jarg3) {
    // The int layer is converted with TiMapViewer2StockLayer.swigToEnum before the override sees
    // it.
    self.OnMapViewer2CustomOverlayDraw(new CMapViewer2(jthis, false), TiMapViewer2StockLayer.swigToEnum(jarg3));
  }

  /**
   * Each junction view callback converts its int type with
   * TiMapViewer2JunctionsViewType.swigToEnum.
   */
  public static void SwigDirector_IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewVisible(IMapViewer2JunctionsViewObserver self, long jthis, int jarg3) {
    self.OnMapViewer2JunctionsViewVisible(new CMapViewer2(jthis, false), TiMapViewer2JunctionsViewType.swigToEnum(jarg3));
  }

  public static void SwigDirector_IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewHidden(IMapViewer2JunctionsViewObserver self, long jthis, int jarg3) {
    self.OnMapViewer2JunctionsViewHidden(new CMapViewer2(jthis, false), TiMapViewer2JunctionsViewType.swigToEnum(jarg3));
  }

  public static void SwigDirector_IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewShouldHide(IMapViewer2JunctionsViewObserver self, long jthis, int jarg3) {
    self.OnMapViewer2JunctionsViewShouldHide(new CMapViewer2(jthis, false), TiMapViewer2JunctionsViewType.swigToEnum(jarg3));
  }

  /**
   * The connection callbacks pass only the wrapped viewer.
   */
  public static void SwigDirector_IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKit(IMapViewer2ConnectionObserver self, long jthis) {
    self.OnMapViewer2ConnectedToNavKit(new CMapViewer2(jthis, false));
  }

  public static void SwigDirector_IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLost(IMapViewer2ConnectionObserver self, long jthis) {
    self.OnMapViewer2ConnectionToNavKitLost(new CMapViewer2(jthis, false));
  }

  /**
   * The scene-complete callback passes only the wrapped viewer.
   */
  public static void SwigDirector_IMapViewer2SceneCompleteNotificationHandler_SceneComplete(IMapViewer2SceneCompleteNotificationHandler self, long jthis) {
    self.SceneComplete(new CMapViewer2(jthis, false));
  }


  /**
   * Sets up the native side of the module. Because it is private, only the static initializer
   * below calls it.
   */
  private final static native void swig_module_init();

  static {
    // The three libraries load in this order, with MapViewer2 last. If any load fails,
    // System.loadLibrary throws UnsatisfiedLinkError and class initialization fails, after which
    // every later use of the class throws NoClassDefFoundError.
    System.loadLibrary("DRM");
    System.loadLibrary("SQLite");
    System.loadLibrary("MapViewer2");
    
    // swig_module_init must run after loading because it is itself a native method, and its code
    // is resolved from the libraries loaded just above.
    mapvisJNI.swig_module_init();
  }
}
