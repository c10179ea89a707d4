/*
 * Java enum for the native node label category flag values; swigValue gives the value sent to
 * native code and swigToEnum looks a value up again. Unlike an ordinal-matched enum, its one
 * constant has value 1 at index 0.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Sets of node name categories, one bit a category, that CMapViewer2VisualFeaturesConfiguration shows.
 */
public enum TiMapViewer2NodeLabelsCategoryFlags {
  EiMapViewer2NodeLabelsCategoryFlagCity(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2NodeLabelsCategoryFlags swigToEnum(int swigValue) {
    TiMapViewer2NodeLabelsCategoryFlags[] swigValues = TiMapViewer2NodeLabelsCategoryFlags.class.getEnumConstants();
    // For 1, the test 1 < length 1 fails, so the loop finds
    // EiMapViewer2NodeLabelsCategoryFlagCity. For 0, index 0 holds value 1, the check fails, no
    // constant matches and the method throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2NodeLabelsCategoryFlags swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2NodeLabelsCategoryFlags.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategoryFlags() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategoryFlags(int swigValue) {
    this.swigValue = swigValue;
    // For the constant here, next becomes 2.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategoryFlags(TiMapViewer2NodeLabelsCategoryFlags swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
