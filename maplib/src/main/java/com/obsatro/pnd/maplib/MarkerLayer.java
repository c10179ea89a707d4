package com.obsatro.pnd.maplib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.obsatro.mapviewer2.MapViewer2Wrapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a MapViewer layer containing Markers.
 */
@SuppressFBWarnings(value = "NAVUI_NO_CLASS_USE_ANDROID_UTIL_LOG",
        justification = "This library needs to be lean so we do not drag in NavUI libs just to " +
                "write to logcat.")
public final class MarkerLayer
{
    /**
     * Log tag for this class's logcat output.
     */
    private static final String TAG = MarkerLayer.class.getSimpleName();

    private MapViewer2Wrapper mApi;

    /**
     * Id from the map viewer's custom layers. Zero means the layer is invalid (see isValid), and
     * every marker operation checks for it first.
     */
    private long mId;

    // The layer's default icon as a file:// URI, so it can be referenced by all markers created
    // within this layer.
    private Uri mIconPath;

    private boolean mIsVisible = true;

    /**
     * Markers currently added to the map viewer, keyed by the id the viewer assigned them.
     */
    private Map<Long, Marker> mMarkers = new HashMap<Long, Marker>();


    MarkerLayer(MapViewer2Wrapper mapViewer2)
    {
        this(mapViewer2, null);
    }

    MarkerLayer(MapViewer2Wrapper mapViewer2, MarkerLayer layerToAppearBelow) {
        assert mapViewer2 != null;
        mApi = mapViewer2;
        // Zero is passed when no layer is given to sit below.
        long layerId = layerToAppearBelow == null ?
                       0 : layerToAppearBelow.getId();

        // The returned id becomes this layer's validity marker; a zero result leaves the layer
        // invalid.
        mId = mApi.GetLayers().CreateCustomLayer(layerId);
    }

    public long getId()
    {
        return mId;
    }

    /* package */
    void setId(long id)
    {
        assert id >= 0;
        mId = id;
    }

    /* package */
    void setLayerOrder(long order) {
        assert mId >= 0;
        mApi.GetLayers().SetCustomLayerOrder(mId, order);
    }

    public String getIconPath()
    {
        // Null while no icon has been set.
        return mIconPath == null ? null : mIconPath.getPath();
    }

    /**
     * @param iconPath Path to a readable image file.
     * @throws FileNotFoundException if the file does not exist or cannot be read.
     */
    public void setIconPath(String iconPath) throws FileNotFoundException
    {
        assert iconPath != null;

        File file = new File(iconPath);
        // The file is checked up front, so a bad path fails here rather than when a marker uses
        // the icon.
        if (file.exists() && file.canRead())
        {
            mIconPath = Uri.fromFile(file);
        }
        else
        {
            throw new FileNotFoundException("Unable to read marker group icon file: " + iconPath);
        }
    }

    public void setIcon(Context context, Drawable icon)
            throws FileNotFoundException, MarkerOperationException
    {
        setIconPath(IconTools.cacheDrawable(context, icon));
    }

    /* package */
    void setVisibility(boolean visible)
    {
        mIsVisible = visible;
    }

    public boolean isVisible()
    {
        return mIsVisible;
    }

    /**
     * Creates and adds a marker to the layer, at the given location with the layer's default icon.
     * @param latitude Latitude position where the marker should be placed.
     * @param longitude Longitude position where the marker should be placed.
     * @return The new Marker instance, or null if there was a problem adding the marker to the
     *         MapViewer's custom layer.
     * @throws MarkerOperationException if the layer is invalid.
     */
    public Marker createMarkerAt(double latitude, double longitude)
            throws MarkerOperationException
    {
        if (!isValid())
        {
            throw new MarkerOperationException("Unable to create Marker; layer is invalid");
        }

        Marker marker;

        // With no layer icon set, the marker is built without an icon URI and no anchor point.
        if (mIconPath != null)
        {
            marker = new Marker(this, latitude, longitude, mIconPath);

            // The anchor point is not configurable yet, so it is hardcoded here.
            marker.setAnchorPoint(0, -1);
        }
        else
        {
            marker = new Marker(this, latitude, longitude);
        }

        // A failed add is logged and turned into a null return; only an invalid layer throws.
        try
        {
            addMarker(marker);
            return marker;
        }
        catch (MarkerOperationException ex)
        {
            Log.d(TAG, "createMarkerAt: Unable to add Marker " + ex.getLocalizedMessage());
            return null;
        }
    }

    public Marker createMarkerFrom(Parcel in) throws MarkerOperationException
    {
        // The marker is only bound to this layer, not added to the map viewer or to mMarkers.
        Marker marker = new Marker(in);
        marker.setLayer(this);
        return marker;
    }

    public void updateMarker(Marker marker) throws MarkerOperationException
    {
        if (!isValid())
        {
            throw new MarkerOperationException("Unable to update Marker because layer is invalid");
        }

        assert(marker != null);

        // Ids of zero or below mean the marker was never added, or was removed, so there is
        // nothing to refresh.
        if (marker.getId() <= 0)
        {
            // Marker hasn't been added yet.
            return;
        }

        // Removing and re-adding gives the marker a new id from the viewer, so callers must not
        // keep the old id.
        removeMarker(marker);
        addMarker(marker);
    }

    public void addMarker(Marker marker) throws MarkerOperationException
    {
        if (!isValid())
        {
            throw new MarkerOperationException("Layer invalid, cannot add a Marker");
        }

        // The marker's toString output is sent as the JSON element description.
        long[] markerIds = mApi.GetCustomElements().AddCustomElementsFromJson(mId, marker.toString());

        // Exactly one id is expected for one marker; any other count is treated as failure and
        // nothing is stored.
        if (markerIds.length == 1)
        {
            marker.setId(markerIds[0]);
            mMarkers.put(marker.getId(), marker);
        }
        else
        {
            throw new MarkerOperationException("Unable to update Marker: " + marker.toString());
        }
    }

    public void removeMarker(Marker marker)
    {
        if (!isValid())
        {
            return;
        }

        assert(marker != null);

        // The release and the map removal both need the current id, so the id is reset only after
        // them.
        mApi.GetCustomElements().ReleaseCustomElement(marker.getId());
        mMarkers.remove(marker.getId());
        marker.setId(0); // invalidate marker id so it can be re-added separately later
    }

    /**
     * Removes the Marker with the given id.
     * @param markerId Id of the marker to remove.
     */
    public void removeMarker(long markerId)
    {
        Marker marker = mMarkers.get(markerId);
        if (marker == null)
        {
            Log.e(TAG, "Cannot remove marker. Marker doesn't exist.");
            return;
        }
        mMarkers.remove(marker.getId());
        mApi.GetCustomElements().ReleaseCustomElement(markerId);
        marker.setId(0); // invalidate marker id so it can be re-added separately later
    }

    /**
     * Removes all markers contained in the markerIds parameter.
     * @param markerIds Ids of the markers to remove.
     */
    public void removeMarkers(long[] markerIds)
    {
        // All ids are released in one call, including ids this layer does not track; unknown ids
        // are only logged.
        mApi.GetCustomElements().ReleaseCustomElements(markerIds);
        
        for (long markerId : markerIds)
        {
            Marker marker = mMarkers.get(markerId);
            if (marker == null)
            {
                Log.e(TAG, "Cannot remove marker. Marker doesn't exist.");
            }
            else
            {
                mMarkers.remove(marker.getId());
                marker.setId(0); // invalidate marker id so it can be re-added separately later
            }
        }
    }

    public List<Marker> getMarkers()
    {
        if (isValid())
        {
            // A copy is returned, so callers cannot change the layer's map through it.
            return new ArrayList<Marker>(mMarkers.values());
        }
        else
        {
            return new ArrayList<Marker>();
        }
    }

    /*package*/Marker getMarkerWithId(long id)
    {
        if (!isValid())
        {
            return null;
        }

        if (mMarkers.containsKey(id))
        {
            return mMarkers.get(id);
        }
        else
        {
            return null;
        }
    }

    private boolean isValid()
    {
        return mId != 0;
    }
}
