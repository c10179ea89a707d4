/*
 * Java enum for the native route style codes; swigValue passes a constant's code to native calls
 * and swigToEnum converts a returned code back to its constant.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Styles in which CMapViewer2VisualFeaturesConfiguration draws a route.
 */
public enum TiMapViewer2RouteRenderingStyle {
  EiMapViewer2RouteRenderingStyleDefault(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2RouteRenderingStyle swigToEnum(int swigValue) {
    TiMapViewer2RouteRenderingStyle[] swigValues = TiMapViewer2RouteRenderingStyle.class.getEnumConstants();
    // The check that the element's code equals the argument guards the index shortcut; it holds
    // here because EiMapViewer2RouteRenderingStyleDefault is 0 at index 0.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2RouteRenderingStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2RouteRenderingStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2RouteRenderingStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2RouteRenderingStyle(int swigValue) {
    this.swigValue = swigValue;
    // Keeps next one past the largest explicit code so far, which is 1 after
    // EiMapViewer2RouteRenderingStyleDefault.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2RouteRenderingStyle(TiMapViewer2RouteRenderingStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A holder class, because enum constructors may not touch the enum's own non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
