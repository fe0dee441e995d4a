/*
 * Immutable width and height pair returned by the scaling helpers in AppUtils.
 */
package com.tellevan.chutdeal.util;

public final class Size {

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private final int width;
    private final int height;
}
