package com.obsatro.pnd.maplib;

import android.text.TextUtils;

import java.util.StringTokenizer;

/**
 * Utility class which represents software versions.
 * <p/>
 * A Version object supports both comparison and equality testing with other Version objects.
 * These operations are based on comparing the major and minor version numbers in a hierarchical
 * fashion. Two versions with equal {@link #getMajor() major} and {@link #getMinor() minor} numbers
 * are considered equal.
 */
public final class Version implements Comparable<Version> {
    private static final String SEPARATOR = ".";

    /**
     * Returned for null, empty or separator-only input, so parsing never returns null.
     */
    private static final Version NULL_VERSION = new Version(0, 0);

    private final int mMajor;
    private final int mMinor;

    Version(int major, int minor) {
        assert(major >= 0);
        assert(minor >= 0);
        mMajor = major;
        mMinor = minor;
    }

    /**
     * Fetches the major version number.
     */
    public int getMajor() {
        return mMajor;
    }

    /**
     * Fetches the minor version number.
     */
    public int getMinor() {
        return mMinor;
    }

    /**
     * Parses a string representation of a version into a Version object.
     *
     * @param version a version number specified as a string of form major.minor
     * @return the version represented by the string.
     */
    public static Version parseVersion(String version)
            throws IllegalArgumentException, NumberFormatException {
        int major;
        int minor;

        // Null or empty input gives 0.0 instead of an exception.
        if (TextUtils.isEmpty(version))
            return NULL_VERSION;

        // StringTokenizer skips empty tokens, so "1..2" parses as 1.2 and "." gives no tokens at
        // all.
        StringTokenizer st = new StringTokenizer(version, SEPARATOR, false);
        if (st.hasMoreTokens()) {
            String majorStr = st.nextToken();
            // A non-numeric part throws NumberFormatException.
            major = Integer.parseInt(majorStr);

            if (st.hasMoreTokens()) {
                String minorStr = st.nextToken();
                minor = Integer.parseInt(minorStr);

                if (st.hasMoreTokens()) {
                    // A third part is rejected, so "1.2.3" throws.
                    throw new IllegalArgumentException("Invalid version format: " + version);
                }
                else {
                    return new Version(major, minor);
                }
            }
            else {
                // A missing minor part defaults to 0, so "3" parses as 3.0.
                return new Version(major, 0);
            }
        }
        else {
            return NULL_VERSION;
        }
    }

    /**
     * Gets a string representation of the version object.
     */
    @Override
    public String toString() {
        return mMajor + SEPARATOR + mMinor;
    }

    @Override
    public int hashCode() {
        // The major number goes in the upper 16 bits, so 1.2 hashes to 65538.
        return (mMajor << 16) + mMinor;
    }

    /**
     * Checks if two versions have the same major and minor number.
     *
     * @return true if the other object is a Version object and has the same major and minor number
     * as this object
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (!(object instanceof Version)) {
            return false;
        }

        Version other = (Version)object;
        return (this.mMajor == other.mMajor) &&
               (this.mMinor == other.mMinor);
    }

    /**
     * Compares two versions hierarchically.
     * <p/>
     * The major number is compared first, if this is the same the minor number is compared.
     *
     * @return
     *  <dl>
     *      <dt>less than zero</dt><dd>if this version precedes the other version, i.e. this
     *          version is older than the other version</dd>
     *      <dt>zero</dt><dd>if the versions are equal (major and minor are the same)</dd>
     *      <dt>greater than zero</dt><dd>if this version succeeds the other version, i.e. this
     *          version is newer than the other version</dd>
     *  </dl>
     */
    public int compareTo(Version other) {
        if (other == this) {
            return 0;
        }

        // Both numbers are asserted to be non-negative, so the subtraction cannot overflow. The
        // sign gives the order, for example 2.0 against 1.9 gives 1.
        int diff = this.mMajor - other.mMajor;
        if (diff != 0) {
            return diff;
        }

        diff = this.mMinor - other.mMinor;
        if (diff != 0) {
            return diff;
        }

        return 0;
    }
}
