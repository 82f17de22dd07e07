/*
 * Links shake detection to clearing the UI. init builds a shake watcher around AlviEventListener
 * kind 0 and starts it at normal sensor rate; disable and enable stop and restart it, so init must
 * run first.
 */
package alvi.support;

import android.content.Context;
import android.hardware.SensorManager;

public class ShakeSensorController {

    public final Context context;
    public shake.ShakeWatcher detector;

    public ShakeSensorController(Context ctx) {
        this.context = ctx;
    }

    public final void disable(){
        detector.stop();
    }

    public final void enable(){
        SensorManager manager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);

        // Start listening for shakes
        detector.start(manager, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void init() {
        detector = new shake.ShakeWatcher(new AlviEventListener(0));
        enable();
    }
}
