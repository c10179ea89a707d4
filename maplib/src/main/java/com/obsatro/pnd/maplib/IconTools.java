package com.obsatro.pnd.maplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers that turn drawables into bitmaps and write them as PNG files into the
 * application's external cache directory.
 */
final class IconTools {

	private final static String TAG = IconTools.class.getSimpleName();
	
	/**
	 * Quality for storing images losslessly
	 */
	private static final int QUALITY_LOSSLESS = 100;
	
	
	/*
	 * Private constructor to avoid object creation
	 */
	private IconTools() {}
	
	
	/**
	 * This method writes a drawable as a PNG image to the external cache directory of the application.
	 * @param context the context used to resolve the cache directory
	 * @param icon the drawable that needs to be saved
	 * @return a String representation of the path of the cached image, or null if it could not be written
	 * @throws MarkerOperationException when the drawable cannot be converted to a bitmap
	 */
	public static String cacheDrawable(Context context, Drawable icon) throws MarkerOperationException {
		
		// Only enforced when assertions are enabled. Otherwise a null icon fails with a
		// NullPointerException inside drawableToBitmap.
		assert(icon != null);
		
		String filePath = null;
		Bitmap bitmap = drawableToBitmap(icon);
		
		// A null bitmap is reported as an exception, while a failed write comes back as a null
		// path.
		if ( bitmap != null ) {
			filePath = saveImageToInternalStorage(context, bitmap);
		} else {
			throw new MarkerOperationException("Unable to convert Drawable to Bitmap.");
		}
		
		return filePath;
	}
	

	/**
	 * Logs through android.util.Log directly, so the static-analysis rule against that class is
	 * suppressed here.
	 */
	@SuppressFBWarnings("NAVUI_NO_CLASS_USE_ANDROID_UTIL_LOG")
	static String saveImageToInternalStorage(Context context, Bitmap bitmap) {

		String filePath = null;
		
		try {
			// The file name comes from the bitmap's hash code, so an equal hash code writes to the
			// same file and replaces it.
			filePath = context.getExternalCacheDir() + "/" + bitmap.hashCode() + ".png";
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
			bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY_LOSSLESS, bos);
			// Closing flushes the buffered PNG bytes to the file, so the path is only usable after
			// this returns.
			bos.close();
		} catch (IOException e) {
			Log.e(TAG, "Unable to cache icon image: " + e);
			// A null path tells callers the image was not cached.
			filePath = null;
		}
		
		return filePath;
	}
	
	
	/**
	 * This method converts a drawable to bitmap.
	 * @param iconDrawable a drawable instance raw resource
	 * @return a bitmap converted from a drawable
	 */
	static Bitmap drawableToBitmap(Drawable iconDrawable) {
	    Bitmap iconBitmap;
	    
	    // A BitmapDrawable already holds a bitmap, so it is returned without drawing.
	    if (iconDrawable instanceof BitmapDrawable) {
	    	iconBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
	    } else {
	    	// Other drawables are rendered at their intrinsic size, which must be positive for
	    	// createBitmap to accept it.
	    	iconBitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(), 
	    			iconDrawable.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(iconBitmap);
	        // The bounds are stretched to the whole canvas so the drawable fills the new bitmap.
	        iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	        iconDrawable.draw(canvas);
	    }
	    return iconBitmap;
	}
}
