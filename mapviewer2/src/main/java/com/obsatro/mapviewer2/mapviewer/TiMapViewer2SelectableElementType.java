/*
 * Java enum for the native selectable element type codes, converted with swigValue on the way to
 * native code and with swigToEnum on the way back. The private constructors record explicit codes
 * and advance the SwigNext counter.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Kinds of element that CMapViewer2.SelectElementsViaViewport can select.
 */
public enum TiMapViewer2SelectableElementType {
  EiMapViewer2SelectableCustomElement(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2SelectableElementType swigToEnum(int swigValue) {
    TiMapViewer2SelectableElementType[] swigValues = TiMapViewer2SelectableElementType.class.getEnumConstants();
    // Code 0 hits the shortcut and returns EiMapViewer2SelectableCustomElement; any other code
    // misses both the shortcut and the loop, so the method throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2SelectableElementType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2SelectableElementType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2SelectableElementType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2SelectableElementType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2SelectableElementType(TiMapViewer2SelectableElementType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0, so a first constant without a code would get 0.
     */
    private static int next = 0;
  }
}
