package com.obsatro.pnd.maplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.FileNotFoundException;

/**
 * Moveable {@link Marker} that follows the location it is given.<br>
 * <p>
 * This class will compensate for the user heading, so that you can provide
 * a single icon that will rotate relative to the user bearing.
 * </p>
 * 
 */
class LocationMarker extends Marker {

    private static final String TAG = LocationMarker.class.getSimpleName();

    /**
     * The full circle is split into 16 heading sectors of 360 / 16 = 22.5 degrees each.
     */
    private static final int DIRECTION_COUNT = 16;
    private static final float SECTOR_SIZE = 360f / DIRECTION_COUNT;
    private static final int DEFAULT_ICON_RES = R.drawable.ic_map_chevron_2d;

    /**
     * This stays null until the background thread has written all rotated icons of the latest
     * icon. Until then, setLocation leaves the icon unchanged.
     */
    private volatile String[] mIconsCachePath;

    /**
     * The icon that the rotated icons are made from; an older icon's thread stores no paths.
     */
    private Drawable mHeadingIcon;

    /**
     * Without a position, the marker starts at latitude 0, longitude 0.
     */
    LocationMarker( MarkerLayer layer ) {
        super(layer, 0, 0);
    }

    LocationMarker( MarkerLayer layer, final double latitude, final double longitude ) {
        super(layer, latitude, longitude);
    }

    @SuppressFBWarnings( value = "NAVUI_NO_CLASS_USE_ANDROID_UTIL_LOG", 
    					 justification = "This library needs to be lean so we do not drag in NavUI libs just to write to logcat.")
    @Override
    public void setLocation( final Location location ) {
        super.setLocation(location);
        if (mIconsCachePath != null) {
            try {
                // The bearing is truncated to a sector index. For example, 100 / 22.5 = 4.44 gives
                // sector 4, which uses the icon rotated by 90 degrees. A location without a
                // bearing reports 0 and gets the unrotated icon.
                final int direction = (int) (location.getBearing() / SECTOR_SIZE);
                super.setIcon(mIconsCachePath[direction]);
            } catch (FileNotFoundException e) {
                Log.e(TAG, e.getLocalizedMessage());
            } catch (MarkerOperationException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void setIcon( Context context, Drawable iconDrawable )
            throws FileNotFoundException, MarkerOperationException {
        // A null drawable falls back to the default chevron resource.
        final Drawable d = (iconDrawable != null) ? iconDrawable : context.getResources()
                .getDrawable(DEFAULT_ICON_RES);
        // The rotated icons are produced asynchronously. The unrotated icon is set right away, so
        // the marker shows something in the meantime.
        initHeadingIcons(context, d);
        super.setIcon(IconTools.cacheDrawable(context, d));
    }

    private void initHeadingIcons( final Context context, final Drawable icon ) {
        synchronized (this) {
            mHeadingIcon = icon;
            mIconsCachePath = null;
        }

        // Pre-render and cache one rotated icon per heading sector in the background
        new Thread() {
            @Override
            public void run() {

                final Bitmap bmp = IconTools.drawableToBitmap(icon);
                final String[] tmp = new String[DIRECTION_COUNT];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = IconTools.saveImageToInternalStorage(context, transformIcon(bmp,
                            i * SECTOR_SIZE));
                }
                // The array is assigned only after all 16 entries are written, and only if no
                // newer icon was set meanwhile. An entry is null where saving its file failed.
                synchronized (LocationMarker.this) {
                    if (mHeadingIcon == icon) {
                        mIconsCachePath = tmp;
                    }
                }
            }
        }.start();
    }

    private Bitmap transformIcon( final Bitmap bmpOriginal, final float degress ) {

        final int width = bmpOriginal.getWidth();
        final int height = bmpOriginal.getHeight();

        final Bitmap bmResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas tempCanvas = new Canvas(bmResult);
        // The icon is rotated about its centre, and the output keeps the size of the source
        // bitmap.
        tempCanvas.rotate(degress, width / 2f, height / 2f);
        tempCanvas.drawBitmap(bmpOriginal, 0, 0, null);
        return bmResult;
    }
}
