/*
 * Maps the native junctions-view type codes to a Java enum. swigValue gives a constant's code for
 * native calls, and swigToEnum turns a code back into a constant. The private constructors share
 * the counter in SwigNext.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Kinds of junction view that IMapViewer2JunctionsViewObserver is told about.
 */
public enum TiMapViewer2JunctionsViewType {
  EiMapViewer2JunctionsViewTypeJunction(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2JunctionsViewType swigToEnum(int swigValue) {
    TiMapViewer2JunctionsViewType[] swigValues = TiMapViewer2JunctionsViewType.class.getEnumConstants();
    // Fast path: when a code equals its constant's ordinal, the array lookup is enough; for
    // example, 0 returns EiMapViewer2JunctionsViewTypeJunction. Otherwise the loop scans every
    // constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2JunctionsViewType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2JunctionsViewType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2JunctionsViewType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2JunctionsViewType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2JunctionsViewType(TiMapViewer2JunctionsViewType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Held in a nested class because Java forbids an enum constructor from reading the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
