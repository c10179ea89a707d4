/*
 * Java enum for the native node label category codes. swigValue supplies the code passed to native
 * code, and swigToEnum maps one back to its constant. The constructors keep the SwigNext counter
 * one past the last explicit code.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Categories of node names that CMapViewer2VisualFeaturesConfiguration shows or hides.
 */
public enum TiMapViewer2NodeLabelsCategories {
  EiMapViewer2NodeLabelsCategoryCity(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2NodeLabelsCategories swigToEnum(int swigValue) {
    TiMapViewer2NodeLabelsCategories[] swigValues = TiMapViewer2NodeLabelsCategories.class.getEnumConstants();
    // The bounds checks come before the array read, so a negative or too-large code goes on to the
    // loop and then the exception instead of raising ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2NodeLabelsCategories swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2NodeLabelsCategories.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategories() {
    // Takes the counter's value and bumps it; unused here because the only constant gives its
    // code.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategories(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2NodeLabelsCategories(TiMapViewer2NodeLabelsCategories swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
