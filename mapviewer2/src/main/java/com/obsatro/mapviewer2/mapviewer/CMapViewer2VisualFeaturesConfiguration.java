/*
 * Exposes the map's visual settings as calls forwarded one to one to mapvisJNI with the native
 * pointer: POI and name visibility, position symbols, route appearance, opacity, sky texture,
 * reachability circle and custom overlay handlers. No state besides the pointer and the ownership
 * flag lives on the Java side. Every setting therefore takes effect only through the native
 * object, and nothing here can read it back. Enum arguments cross as swigValue() ints, and handler
 * objects cross with their own pointers.
 */
package com.obsatro.mapviewer2.mapviewer;

public class CMapViewer2VisualFeaturesConfiguration
{
    /**
     * Native address of the configured object; once delete() has zeroed it, every setter passes 0
     * to native code.
     */
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2VisualFeaturesConfiguration(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2VisualFeaturesConfiguration obj)
    {
        // A null wrapper maps to 0, otherwise the stored address is returned unchanged.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Owning instances clear the ownership flag and throw on the first call; only a second call,
     * or a non-owning instance, zeroes the pointer.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public void SetPoiCategoryVisibility(long[] aCategoryKeyList, boolean aVisible)
    {
        // The whole key list gets the one visibility flag in a single native call; an empty array
        // still makes that call.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetPoiCategoryVisibility(swigCPtr, this, aCategoryKeyList, aVisible);
    }

    public void SetNodeNamesSingleCategoryVisibility(TiMapViewer2NodeLabelsCategories aNodeNameCategory, boolean aVisible)
    {
        // Changes one category, whereas SetNodeNamesCategoriesVisibilityFlags below sets every
        // category from a single flags value.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetNodeNamesSingleCategoryVisibility(swigCPtr, this, aNodeNameCategory.swigValue(), aVisible);
    }

    public void SetNodeNamesCategoriesVisibilityFlags(TiMapViewer2NodeLabelsCategoryFlags aNodeNamesVisibilityFlags)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetNodeNamesCategoriesVisibilityFlags(swigCPtr, this, aNodeNamesVisibilityFlags.swigValue());
    }

    public void SetShowPoisAsCategoryIconsOnly(boolean aShowPoiIconsAsCategoryIcons)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowPoisAsCategoryIconsOnly(swigCPtr, this, aShowPoiIconsAsCategoryIcons);
    }

    public void SetShowNamesInLocalAlphabet(boolean aUseLocalAlphabet)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowNamesInLocalAlphabet(swigCPtr, this, aUseLocalAlphabet);
    }

    public void SetCurrentPositionSymbol(String aSymbolResourceUri)
    {
        // This setter and its 2D and 3D variants each go to their own native entry point; none of
        // them updates the others on the Java side.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol(swigCPtr, this, aSymbolResourceUri);
    }

    public void SetCurrentPositionSymbol2D(String aSymbolResourceUri)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol2D(swigCPtr, this, aSymbolResourceUri);
    }

    public void SetCurrentPositionSymbol3D(String aSymbolResourceUri)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetCurrentPositionSymbol3D(swigCPtr, this, aSymbolResourceUri);
    }

    public void SetShowPositionLost(boolean aShowPositionLost)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowPositionLost(swigCPtr, this, aShowPositionLost);
    }

    public void SetShowHeavyVehicleRestrictionsOnRoads(boolean aShowRestrictions)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowHeavyVehicleRestrictionsOnRoads(swigCPtr, this, aShowRestrictions);
    }

    public void SetRouteVisibility(long aRouteHandle, boolean aShowRoute)
    {
        // Route calls address a route by its long handle; this wrapper does not check that the
        // handle is known.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetRouteVisibility(swigCPtr, this, aRouteHandle, aShowRoute);
    }

    public void SetRouteColors(long aRouteHandle, long aTubeBaseColor, long aTubeUnderlayBaseColor, long aInstructionBaseColor, long aHighlightedInstructionBaseColor)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetRouteColors(swigCPtr, this, aRouteHandle, aTubeBaseColor, aTubeUnderlayBaseColor, aInstructionBaseColor, aHighlightedInstructionBaseColor);
    }

    public void SetRoutePriority(long aRouteHandle, long aPriority)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetRoutePriority(swigCPtr, this, aRouteHandle, aPriority);
    }

    public void SetRouteParameters(long aRouteHandle, boolean aShowRoute, long aTubeBaseColor, long aTubeUnderlayBaseColor, long aInstructionBaseColor, long aHighlightedInstructionBaseColor, long aPriority)
    {
        // Sends visibility, the four colors and priority in one native call: the same values that
        // SetRouteVisibility, SetRouteColors and SetRoutePriority send separately.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetRouteParameters(swigCPtr, this, aRouteHandle, aShowRoute, aTubeBaseColor, aTubeUnderlayBaseColor, aInstructionBaseColor, aHighlightedInstructionBaseColor, aPriority);
    }

    public void SetRouteRenderingStyle(long aRouteHandle, TiMapViewer2RouteRenderingStyle aRouteRenderingStyle)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetRouteRenderingStyle(swigCPtr, this, aRouteHandle, aRouteRenderingStyle.swigValue());
    }

    public void SetShowPathToRoute(boolean aShowPathToRoute)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowPathToRoute(swigCPtr, this, aShowPathToRoute);
    }

    public void SetShowPathToExactDestination(boolean aShowPathToDestination)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetShowPathToExactDestination(swigCPtr, this, aShowPathToDestination);
    }

    public void SetSkyTexture(String aSkyTextureUri)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetSkyTexture(swigCPtr, this, aSkyTextureUri);
    }

    public void SetGroundOpacity(long aOpacity)
    {
        // Opacity crosses as a long with no range check on the Java side; SetNamesOpacity behaves
        // the same way.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetGroundOpacity(swigCPtr, this, aOpacity);
    }

    public void SetNamesOpacity(long aOpacity)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetNamesOpacity(swigCPtr, this, aOpacity);
    }

    public void SetReachabilityCircleParameters(long aReachableAreaColor, int aReachableAreaRadius, long aProbablyReachableAreaColor, int aProbablyReachableAreaRadius, long aUnreachableAreaColor)
    {
        // Radii are ints and colors are longs; the unreachable area takes a color but no radius.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetReachabilityCircleParameters(swigCPtr, this, aReachableAreaColor, aReachableAreaRadius, aProbablyReachableAreaColor, aProbablyReachableAreaRadius, aUnreachableAreaColor);
    }

    public void RegisterCustomOverlaysHandler(TiMapViewer2StockLayer aCustomOverlaysLayer, IMapViewer2CustomOverlaysHandler aCustomOverlaysHandler)
    {
        // The layer goes as its swigValue() int, and the handler as both native pointer and
        // object; UnregisterCustomOverlaysHandler takes the same pair.
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_RegisterCustomOverlaysHandler(swigCPtr, this, aCustomOverlaysLayer.swigValue(), IMapViewer2CustomOverlaysHandler.getCPtr(aCustomOverlaysHandler), aCustomOverlaysHandler);
    }

    public void UnregisterCustomOverlaysHandler(TiMapViewer2StockLayer aCustomOverlaysLayer, IMapViewer2CustomOverlaysHandler aCustomOverlaysHandler)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_UnregisterCustomOverlaysHandler(swigCPtr, this, aCustomOverlaysLayer.swigValue(), IMapViewer2CustomOverlaysHandler.getCPtr(aCustomOverlaysHandler), aCustomOverlaysHandler);
    }

    public void SetEnableFallbackTiles(boolean aEnableFallbackTiles)
    {
        mapvisJNI.CMapViewer2VisualFeaturesConfiguration_SetEnableFallbackTiles(swigCPtr, this, aEnableFallbackTiles);
    }

}
