// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

public final class SessionToken {
    final ComponentName componentName;

    public SessionToken(Context context, ComponentName serviceComponent) { this.componentName = serviceComponent; }

    public String getServiceName() { return componentName.getClassName(); }
}
