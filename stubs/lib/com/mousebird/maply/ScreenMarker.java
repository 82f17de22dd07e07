// Stand-in for the globe SDK's screen marker: an image of a fixed size in pixels at a geographic
// location (radians).
package com.mousebird.maply;

import android.graphics.Bitmap;

public final class ScreenMarker {
    public Point2d loc;
    public Bitmap image;
    public Point2d size;
    public Object userObject;
}
