/*
 * Mirrors a native enumeration of two data-update policies, pairing each constant with an explicit
 * int.
 */
package com.obsatro.mapviewer2.mapviewer;

public enum TiMapViewer2DataUpdatePolicyType {
  /**
   * Explicit values 0 and 1 equal the ordinals, so swigToEnum(1) takes the index fast path to
   * EiMapViewer2DataUpdateStopped.
   */
  EiMapViewer2DataUpdateContinuous(0),
  EiMapViewer2DataUpdateStopped(1);

  public final int swigValue() {
    return swigValue;
  }

  public static TiMapViewer2DataUpdatePolicyType swigToEnum(int swigValue) {
    TiMapViewer2DataUpdatePolicyType[] swigValues = TiMapViewer2DataUpdatePolicyType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2DataUpdatePolicyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any value other than 0 or 1, such as -1, skips the fast path, matches nothing in the scan
    // and ends here.
    throw new IllegalArgumentException("No enum " + TiMapViewer2DataUpdatePolicyType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DataUpdatePolicyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DataUpdatePolicyType(int swigValue) {
    // Besides storing the value, sets the shared counter to value+1, so a constant added later
    // without an argument would follow on from it.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DataUpdatePolicyType(TiMapViewer2DataUpdatePolicyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
