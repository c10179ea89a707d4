/*
 * Mirrors a native drawing-style enumeration of triangles, lines and points: the int that
 * CMapViewer2DebugFunctionalities.SetDrawingStyle sends to native code.
 */
package com.obsatro.mapviewer2.mapviewer;

public enum TiMapViewer2DrawingStyleType {
  /**
   * Values 0, 1 and 2 are fixed explicitly, so reordering these lines changes ordinals but not the
   * ints; swigToEnum would then fall back to its scan instead of the index fast path.
   */
  EiMapViewer2DrawingStyleTriangles(0),
  EiMapViewer2DrawingStyleLines(1),
  EiMapViewer2DrawingStylePoints(2);

  public final int swigValue() {
    return swigValue;
  }

  public static TiMapViewer2DrawingStyleType swigToEnum(int swigValue) {
    TiMapViewer2DrawingStyleType[] swigValues = TiMapViewer2DrawingStyleType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TiMapViewer2DrawingStyleType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any int outside 0 to 2; e.g. 3 fails the bound check and the scan.
    throw new IllegalArgumentException("No enum " + TiMapViewer2DrawingStyleType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DrawingStyleType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DrawingStyleType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TiMapViewer2DrawingStyleType(TiMapViewer2DrawingStyleType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0; with every constant valued explicitly it ends at 3, and only the unused
     * no-argument constructor would read it.
     */
    private static int next = 0;
  }
}
