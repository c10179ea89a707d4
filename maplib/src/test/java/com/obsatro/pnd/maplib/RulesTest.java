/*
 * Checks small rules of the map library under Robolectric: how version strings parse and compare,
 * the degree ranges of a valid location, conversion between decimal and micro degrees, and caching
 * a drawable as an icon file that a Marker then accepts.
 */
package com.obsatro.pnd.maplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void versionParsesComparesAndEquals() {
        assertEquals(new Version(3, 0), Version.parseVersion("3"));
        // An empty string is version 0.0 and "1..2" gives 1.2 rather than failing, while a third
        // part such as in "1.2.3" throws IllegalArgumentException.
        assertEquals(new Version(0, 0), Version.parseVersion(""));
        assertEquals(new Version(1, 2), Version.parseVersion("1..2"));
        try {
            Version.parseVersion("1.2.3");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(Version.parseVersion("2.0").compareTo(Version.parseVersion("1.9")) > 0);
        // Minor parts compare as numbers, so 1.2 is below 1.10.
        assertTrue(Version.parseVersion("1.2").compareTo(Version.parseVersion("1.10")) < 0);
        assertNotEquals(Version.parseVersion("1.2"), "1.2");
        // The output of toString parses back to an equal Version.
        assertEquals(MapView.getVersion(), Version.parseVersion(MapView.getVersion().toString()));
    }

    @Test
    public void validLocationsLieWithinTheDegreeRanges() {
        assertTrue(MapUtils.isValidLocation(90, 180));
        assertTrue(MapUtils.isValidLocation(-90, -180));
        // Both bounds are inclusive; a millionth of a degree past either one fails, and so does
        // NaN.
        assertFalse(MapUtils.isValidLocation(90.000001, 0));
        assertFalse(MapUtils.isValidLocation(0, -180.000001));
        assertFalse(MapUtils.isValidLocation(Double.NaN, 0));
    }

    @Test
    public void microDegreesTruncateTowardZeroAndConvertBackExactly() {
        // -4.5000005 gives -4500000, not -4500001, so the conversion truncates toward zero rather
        // than flooring.
        assertEquals(-4500000, LocationConverter.fromDecimalToMicroDegrees(-4.5000005));
        assertEquals(180000000, LocationConverter.fromDecimalToMicroDegrees(180));
        assertEquals(52.370217, LocationConverter.fromMicroDegreesToDecimal(52370217), 1e-9);
    }

    @Test
    public void iconsAreCachedAsFilesAndAMissingOneFailsTheMarker() throws Exception {
        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicWidth(10);
        shape.setIntrinsicHeight(12);
        // A 10 x 12 shape is written to a file whose path is returned.
        String path = IconTools.cacheDrawable(RuntimeEnvironment.getApplication(), shape);
        assertTrue(new File(path).length() > 0);
        Marker marker = new Marker(null, 0, 0);
        try {
            // A null icon path throws MarkerOperationException; the cached file's path is accepted
            // and then shows in toString by file name.
            marker.setIcon(null);
            fail();
        } catch (MarkerOperationException expected) {
        }
        marker.setIcon(path);
        assertTrue(marker.toString().contains(new File(path).getName()));
    }
}
