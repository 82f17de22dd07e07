// Stand-in for the globe SDK's (WhirlyGlobe-Maply) globe controller; the SDK and its OpenGL
// renderer are not served. It keeps the view state and the markers that the app adds, turns the
// globe on a drag, and draws a plain disc with the markers of the facing side in an orthographic
// projection.
package com.mousebird.maply;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GlobeController implements RenderControllerInterface {
    private final List<ComponentObject> objects = new ArrayList<>();
    private GlobeView globeView = new GlobeView();
    private final GlobeSurface surface;
    private float lastX;
    private float lastY;

    public GlobeController(Context context) {
        surface = new GlobeSurface(context);
    }

    /** Null once the controller is shut down. */
    public GlobeView getGlobeView() {
        return globeView;
    }

    public View getContentView() {
        return surface;
    }

    /** A drag turns the globe under the finger. */
    public boolean onTouch(View view, MotionEvent event) {
        // Only a single-finger drag moves the globe here, and a second finger stops the turning;
        // the SDK's own gesture handling also zooms the globe on a pinch, which this stub never
        // does.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (globeView != null && event.getPointerCount() == 1) {
                    double radius = surface.radius();
                    if (radius > 0) {
                        double dx = (event.getX() - lastX) / radius * globeView.height;
                        double dy = (event.getY() - lastY) / radius * globeView.height;
                        setPosition(globeView.lon - dx, globeView.lat + dy);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return false;
        }
    }

    /** Faces the globe to lon/lat (radians) at the given height; the stand-in does not animate. */
    public void animatePositionGeo(double lon, double lat, double height, double howLong) {
        if (globeView == null) {
            return;
        }
        globeView.height = Math.max(0.1, Math.min(1.0, height));
        setPosition(lon, lat);
    }

    public void setPositionGeo(double lon, double lat, double height) {
        animatePositionGeo(lon, lat, height, 0);
    }

    private void setPosition(double lon, double lat) {
        globeView.lon = lon;
        globeView.lat = Math.max(-Math.PI / 2, Math.min(Math.PI / 2, lat));
        surface.postInvalidate();
    }

    /**
     * The mode argument is ignored, so the markers are stored and a redraw is requested at once on
     * the calling thread, whereas the SDK would do the work on another thread for ThreadAny.
     */
    public ComponentObject addScreenMarkers(List<ScreenMarker> markers, ThreadMode mode) {
        ComponentObject object = new ComponentObject();
        object.markers.addAll(markers);
        synchronized (objects) {
            objects.add(object);
        }
        surface.postInvalidate();
        return object;
    }

    public void removeObjects(List<ComponentObject> toRemove, ThreadMode mode) {
        synchronized (objects) {
            objects.removeAll(toRemove);
        }
        surface.postInvalidate();
    }

    public void shutdown() {
        synchronized (objects) {
            objects.clear();
        }
        globeView = null;
    }

    private final class GlobeSurface extends View {
        private final Paint globePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final RectF rect = new RectF();

        GlobeSurface(Context context) {
            super(context);
            globePaint.setColor(Color.rgb(0x1E, 0x5A, 0xA0));
        }

        double radius() {
            double height = globeView == null ? 1.0 : globeView.height;
            return Math.min(getWidth(), getHeight()) * 0.45 / height;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            GlobeView view = globeView;
            if (view == null) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = (float) radius();
            canvas.drawCircle(cx, cy, r, globePaint);
            List<ComponentObject> shown;
            synchronized (objects) {
                shown = new ArrayList<>(objects);
            }
            for (ComponentObject object : shown) {
                for (ScreenMarker marker : object.markers) {
                    if (marker.loc == null || marker.image == null) {
                        continue;
                    }
                    double lon = marker.loc.getX();
                    double lat = marker.loc.getY();
                    double cosC = Math.sin(view.lat) * Math.sin(lat)
                            + Math.cos(view.lat) * Math.cos(lat) * Math.cos(lon - view.lon);
                    if (cosC < 0) {
                        continue; // on the far side
                    }
                    double x = r * Math.cos(lat) * Math.sin(lon - view.lon);
                    double y = r * (Math.cos(view.lat) * Math.sin(lat)
                            - Math.sin(view.lat) * Math.cos(lat) * Math.cos(lon - view.lon));
                    float w = marker.size == null ? marker.image.getWidth() : (float) marker.size.getX();
                    float h = marker.size == null ? marker.image.getHeight() : (float) marker.size.getY();
                    float px = cx + (float) x;
                    float py = cy - (float) y;
                    rect.set(px - w / 2, py - h / 2, px + w / 2, py + h / 2);
                    canvas.drawBitmap(marker.image, null, rect, markerPaint);
                }
            }
        }
    }
}
