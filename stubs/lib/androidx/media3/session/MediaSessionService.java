// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaSessionService extends Service {
    static final Map<String, MediaSessionService> SERVICES = new ConcurrentHashMap<>();

    @Nullable
    public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

    @Override
    public void onCreate() {
        super.onCreate();
        SERVICES.put(getClass().getName(), this);
    }

    @Override
    public void onDestroy() {
        SERVICES.remove(getClass().getName(), this);
        super.onDestroy();
    }

    /**
     * Always returns null in this stub, whereas media3 returns its session binder for the
     * session-service interface actions.
     */
    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) { return null; }

    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) { super.onTaskRemoved(rootIntent); }
}
