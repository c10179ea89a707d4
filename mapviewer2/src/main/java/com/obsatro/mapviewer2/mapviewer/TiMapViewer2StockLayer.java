/*
 * Java enum for the stock layer ids, listed in id order from 0 to 16. swigValue passes an id to
 * native code, as OnMapViewer2CustomOverlayDraw does, and swigToEnum maps an id back to its
 * constant.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * The viewer's stock layers. Their values are the layer ids that CMapViewer2Layers takes and match
 * the ordinals: the active route is 4 and traffic 5. Custom layer ids lie above the last stock value.
 */
public enum TiMapViewer2StockLayer {
  /**
   * Each id here equals the constant's position; if a new constant breaks that, swigToEnum still
   * finds it through its loop, only more slowly.
   */
  EiMapViewer2LayerCurrentPosition(0),
  EiMapViewer2LayerDepartureIcon(1),
  EiMapViewer2LayerDestinationIcon(2),
  EiMapViewer2LayerWaypointIcons(3),
  EiMapViewer2LayerActiveRoute(4),
  EiMapViewer2LayerTraffic(5),
  EiMapViewer2LayerJunctionsView(6),
  EiMapViewer2LayerSafetyCameras_MobileCamera(7),
  EiMapViewer2LayerSafetyCameras_LikelyMobileCamera(8),
  EiMapViewer2LayerSafetyCameras_FixedCamera(9),
  EiMapViewer2LayerSafetyCameras_SpeedEnforcementZone(10),
  EiMapViewer2LayerSafetyCameras_RedLightCamera(11),
  EiMapViewer2LayerSafetyCameras_AverageSpeedZone(12),
  EiMapViewer2LayerSafetyCameras_TrafficRestrictionCamera(13),
  EiMapViewer2LayerSafetyCameras_AccidentBlackspot(14),
  EiMapViewer2LayerSafetyCameras_DangerZone(15),
  EiMapViewer2LayerSafetyCameras_RiskZone(16);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2StockLayer swigToEnum(int swigValue) {
    TiMapViewer2StockLayer[] swigValues = TiMapViewer2StockLayer.class.getEnumConstants();
    // Because each id equals its ordinal, every id from 0 to 16 returns here; for example, 9 gives
    // index 9, EiMapViewer2LayerSafetyCameras_FixedCamera.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Reached only for ids outside 0 to 16, such as 17 or -1; no constant matches, so the loop
    // ends and the method throws.
    for (TiMapViewer2StockLayer swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2StockLayer.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2StockLayer() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2StockLayer(int swigValue) {
    this.swigValue = swigValue;
    // After the last constant, EiMapViewer2LayerSafetyCameras_RiskZone at 16, next is 17.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2StockLayer(TiMapViewer2StockLayer swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
