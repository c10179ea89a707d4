/*
 * Mirrors a native camera-behavior enumeration of manual and vehicle-following 2D and 3D modes,
 * converting between constants and the ints exchanged with native code.
 */
package com.obsatro.mapviewer2.mapviewer;

public enum TiMapViewer2CameraBehavior {
  EiMapViewer2ManualCamera3D,
  EiMapViewer2ManualCamera2D,
  EiMapViewer2FollowVehicle2DNorthUpShowRemainingRoute,
  EiMapViewer2FollowVehicle2DNorthUpManualScale,
  EiMapViewer2FollowVehicle2DDirectionUpManualScale,
  EiMapViewer2FollowVehicle2DDirectionUpScaleWithSpeed,
  EiMapViewer2FollowVehicle2DDirectionUpScaleToNextInstruction,
  EiMapViewer2FollowVehicle3DDirectionUpManualScale,
  EiMapViewer2FollowVehicle3DDirectionUpScaleWithSpeed,
  EiMapViewer2FollowVehicle3DDirectionUpScaleToNextInstruction;

  public final int swigValue() {
    return swigValue;
  }

  public static TiMapViewer2CameraBehavior swigToEnum(int swigValue) {
    TiMapViewer2CameraBehavior[] swigValues = TiMapViewer2CameraBehavior.class.getEnumConstants();
    // For example, swigToEnum(9) indexes straight to
    // EiMapViewer2FollowVehicle3DDirectionUpScaleToNextInstruction, while swigToEnum(10) fails the
    // bound check, finds no match in the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2CameraBehavior swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TiMapViewer2CameraBehavior.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2CameraBehavior() {
    // All ten constants are declared without values, so they number 0 to 9 in declaration order;
    // inserting or reordering a constant changes the ints sent to native code for every constant
    // after it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2CameraBehavior(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, so later unvalued constants continue counting from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2CameraBehavior(TiMapViewer2CameraBehavior swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
