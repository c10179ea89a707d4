package com.obsatro.pnd.maplib;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A marker on a MarkerLayer at a location, with an optional icon file and anchor point. Its id is
 * given by the layer when the marker is added and is 0 while the marker is not on the map.
 */
public class Marker implements Parcelable {

    private MarkerLayer mLayer;
    private long mId;
    private double mLatitude;
    private double mLongitude;
    private Uri mIconPath;
    private PointF mAnchorPoint;

    Marker( MarkerLayer layer, double latitude, double longitude ) {
        this(layer, latitude, longitude, null);
    }

    Marker( MarkerLayer layer, double latitude, double longitude, Uri iconPath ) {
        mLayer = layer;
        mLatitude = latitude;
        mLongitude = longitude;
        mIconPath = iconPath;
    }

    /**
     * Reads a marker that {@link #writeToParcel} wrote; it belongs to no layer yet.
     */
    Marker( Parcel in ) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        String icon = in.readString();
        mIconPath = icon == null ? null : Uri.parse(icon);
        if (in.readInt() != 0) {
            mAnchorPoint = new PointF(in.readFloat(), in.readFloat());
        }
    }

    @Override
    public void writeToParcel( Parcel out, int flags ) {
        out.writeDouble(mLatitude);
        out.writeDouble(mLongitude);
        out.writeString(mIconPath == null ? null : mIconPath.toString());
        out.writeInt(mAnchorPoint == null ? 0 : 1);
        if (mAnchorPoint != null) {
            out.writeFloat(mAnchorPoint.x);
            out.writeFloat(mAnchorPoint.y);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return mId;
    }

    void setId( long id ) {
        mId = id;
    }

    void setLayer( MarkerLayer layer ) {
        mLayer = layer;
    }

    public Location getLocation() {
        return LocationConverter.toLocation(mLatitude, mLongitude);
    }

    /**
     * Moves the marker; a marker on the map shows the new location once its layer updates it.
     */
    public void setLocation( Location location ) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
    }

    /**
     * The icon's anchor point, relative to the icon's size.
     */
    public void setAnchorPoint( float x, float y ) {
        mAnchorPoint = new PointF(x, y);
    }

    /**
     * @param path Path to a readable image file.
     * @throws MarkerOperationException if there is no path, as when an icon could not be cached.
     * @throws FileNotFoundException if the file does not exist or cannot be read.
     */
    public void setIcon( String path ) throws FileNotFoundException, MarkerOperationException {
        if (path == null) {
            throw new MarkerOperationException("Unable to set Marker icon: no icon file");
        }
        File file = new File(path);
        if (!file.exists() || !file.canRead()) {
            throw new FileNotFoundException("Unable to read marker icon file: " + path);
        }
        mIconPath = Uri.fromFile(file);
    }

    public void setIcon( Context context, Drawable icon ) throws FileNotFoundException, MarkerOperationException {
        setIcon(IconTools.cacheDrawable(context, icon));
    }

    /**
     * @return the JSON description of the marker that its layer hands to the map viewer.
     */
    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            json.put("location", new JSONObject().put("latitude", mLatitude).put("longitude", mLongitude));
            if (mIconPath != null) {
                json.put("icon", mIconPath.toString());
            }
            if (mAnchorPoint != null) {
                json.put("anchor", new JSONObject().put("x", mAnchorPoint.x).put("y", mAnchorPoint.y));
            }
            return json.toString();
        } catch (JSONException e) {
            // Only a NaN or infinite coordinate makes org.json refuse a number.
            return "{}";
        }
    }
}
