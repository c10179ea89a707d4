/*
 * Mirrors a native animation-mode enumeration, mapping each constant to the int exchanged with
 * native code and back.
 */
package com.obsatro.mapviewer2.mapviewer;

public enum TiMapViewer2AnimationMode {
  EiMapViewer2AnimationInstantaneous,
  EiMapViewer2AnimationSmooth,
  EiMapViewer2AnimationSlow,
  EiMapViewer2AnimationFast;

  public final int swigValue() {
    return swigValue;
  }

  public static TiMapViewer2AnimationMode swigToEnum(int swigValue) {
    TiMapViewer2AnimationMode[] swigValues = TiMapViewer2AnimationMode.class.getEnumConstants();
    // When values equal ordinals, the int is used directly as an index, e.g. 2 gives
    // EiMapViewer2AnimationSlow; otherwise a linear scan runs, and an unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2AnimationMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2AnimationMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2AnimationMode() {
    // Constants declared without an argument take consecutive values from the counter, so the four
    // here get 0, 1, 2 and 3 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2AnimationMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2AnimationMode(TiMapViewer2AnimationMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because an enum constructor may not read the enum's own static fields;
   * the holder's counter is ready when the constants are built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
