/*
 * Gives the native label type codes a Java enum; swigValue sends a constant's code to native code
 * and swigToEnum maps a code back.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Kinds of label whose names CMapViewer2DebugFunctionalities.PushNamesViaTelemetry pushes.
 */
public enum TiMapViewer2LabelType {
  EiMapViewer2LabelTypeStreetName(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant has throws IllegalArgumentException.
   */
  public static TiMapViewer2LabelType swigToEnum(int swigValue) {
    TiMapViewer2LabelType[] swigValues = TiMapViewer2LabelType.class.getEnumConstants();
    // For 0 the index test succeeds and returns EiMapViewer2LabelTypeStreetName at once; for 1 or
    // -1 it fails, the loop finds nothing and the method throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2LabelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2LabelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2LabelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2LabelType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that a constant without an explicit code would get the next one, here 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2LabelType(TiMapViewer2LabelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
