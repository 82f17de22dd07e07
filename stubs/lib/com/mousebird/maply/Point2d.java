// Stand-in for the globe SDK's 2D point; x and y hold longitude and latitude in radians.
package com.mousebird.maply;

public final class Point2d {
    private final double x;
    private final double y;

    public Point2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static Point2d FromDegrees(double lon, double lat) {
        return new Point2d(Math.toRadians(lon), Math.toRadians(lat));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
