/*
 * Rebuilds a y4_2 from a Bundle, and otherwise acts as a kind-switched callback whose reply does
 * no work.
 */
package app.compat;

import android.os.Bundle;

import io.flutter.plugins.webviewflutter.e3_2;

import jp.o4_2;
import jp.y4_2;

public final class ContentBundler implements qb0.a0_2, io.flutter.plugins.webviewflutter.e1_2, jp.l_2, n2.x_2 {
    public final int kind;

    public ContentBundler(int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }

    @Override
    public final jp.m_2 fromBundle_2(Bundle bundle) {
        String deviceTypeKey = y4_2.d;
        // A bundle whose o4_2.a entry is not exactly 2 is rejected, and so is one lacking the
        // entry, because the -1 default fails the check.
        ir.a_2.checkArgument(bundle.getInt(o4_2.a, -1) == 2);
        int deviceType = bundle.getInt(y4_2.d, 5);
        float deviceVolume = bundle.getFloat(y4_2.e, -1.0f);
        // A volume of -1.0f, which is also the default when absent, selects the one-argument
        // constructor; type 5 with no volume gives new y4_2(5).
        return deviceVolume == -1.0f ? new y4_2(deviceType) : new y4_2(deviceType, deviceVolume);
    }

    @Override
    public final void reply(Object remoteService) {
        int bundleIndexOffset = e3_2.a_2.d;
    }
}
