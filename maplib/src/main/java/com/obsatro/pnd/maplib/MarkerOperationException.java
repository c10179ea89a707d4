package com.obsatro.pnd.maplib;

/**
 * Thrown when a marker or its icon cannot be created, added, updated or changed.
 */
public class MarkerOperationException extends Exception {
    private static final long serialVersionUID = 1L;

    public MarkerOperationException(String detailMessage) {
        super(detailMessage);
    }
}
