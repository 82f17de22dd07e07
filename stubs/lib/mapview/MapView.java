// Stand-in for the map SDK's view (mapview.MapView); the SDK is not served. A plain view that holds
// one MapCamera and hands it to getMapAsync callers once created; it renders no map.
package mapview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import map.MapCamera;

public class MapView extends FrameLayout {
    private final MapCamera camera = new MapCamera();
    private final List<Function1<? super MapCamera, ?>> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;

    public MapView(Context context, MapOptions options) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (Function1<? super MapCamera, ?> callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
        pending.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /** Calls back on the main thread with the map's camera, once the view is created. */
    public void getMapAsync(Function1<? super MapCamera, ?> callback) {
        if (created) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    private void deliver(Function1<? super MapCamera, ?> callback) {
        handler.post(() -> {
            if (created) {
                callback.invoke(camera);
            }
        });
    }
}
