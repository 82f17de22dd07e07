/*
 * Runnable that dispatches on caseIndex, set with the target object at construction, and casts the
 * target to the type that case expects. Case 0 updates a PhotoView through CircularPagerHelper,
 * case 1 calls a(true) on its target, and any index other than 0, 1 or 2 passes an
 * AdUnitConfiguration to HTMLCreative.b. Case 2 fills the target's fields step by step: context
 * and package name, several shared helpers, and an ApplicationInfo builder with app id, package,
 * SDK version and version name. It then sets the target's flag and drains its pending queue to its
 * executor.
 */
package ch.valneza.unitystory.ui.slideshow;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import cy.e_2;
import cy.i_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.models.HTMLCreative;

import qx.c_2;

import timestamp.j_2;

public final class SlideshowRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Cast without a check in run, so a target of the wrong type for caseIndex throws
     * ClassCastException when run executes, not when the object is built.
     */
    public final Object target;

    public SlideshowRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                CircularPagerHelper.updatePhotoView((PhotoView) obj);
                return;
            case 1:
                ((eu.h_2) obj).a(true);
                return;
            case 2:
                i_2 perfManager = (i_2) obj;
                j_2 app = perfManager.d;
                app.a();
                Context appContext = app.a;
                perfManager.j = appContext;
                perfManager.o = appContext.getPackageName();
                perfManager.k = rx.a_2.getInstance();
                perfManager.l = new e_2(perfManager.j, new com.google.firebase.perf.util.k_2(100L, 1L, TimeUnit.MINUTES));
                perfManager.m = c_2.getInstance();
                // Reads perfManager.k, which the lines above assign, so these assignments must
                // keep this order.
                perfManager.h = new cy.b_2(perfManager.g, perfManager.k.getAndCacheLogSourceName());
                perfManager.m.registerForAppState(new WeakReference<>(i_2.s));
                dy.h_2 appInfoBuilder = ApplicationInfo.newBuilder();
                perfManager.n = appInfoBuilder;
                j_2 currentApp = perfManager.d;
                currentApp.a();
                appInfoBuilder.setGoogleAppId(currentApp.c.b);
                dy.b_2 androidInfoBuilder = AndroidApplicationInfo.newBuilder();
                androidInfoBuilder.setPackageName(perfManager.o);
                androidInfoBuilder.setSdkVersion(px.a_2.FIREPERF_VERSION_NAME);
                Context context = perfManager.j;
                // Stays empty when the package is not found or its versionName is null, so
                // setVersionName always receives a non-null string.
                String versionName = "";
                try {
                    String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (installedVersion != null) {
                        versionName = installedVersion;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // the version name stays empty
                }
                androidInfoBuilder.setVersionName(versionName);
                appInfoBuilder.setAndroidAppInfo(androidInfoBuilder);
                perfManager.c.set(true);
                // Polls until the queue reports empty. A null poll, which can happen if another
                // thread took the last item between isEmpty and poll, is skipped and the loop
                // checks again. Each item is wrapped together with perfManager and handed to
                // perfManager.i.
                while (true) {
                    ConcurrentLinkedQueue pendingQueue = perfManager.b;
                    if (!pendingQueue.isEmpty()) {
                        cy.c_2 pending = (cy.c_2) pendingQueue.poll();
                        if (pending != null) {
                            perfManager.i.execute(new com.uber.rxdogtag.h_2(1, perfManager, pending));
                        }
                    } else {
                        return;
                    }
                }
            default:
                HTMLCreative.b((AdUnitConfiguration) obj);
                return;
        }
    }
}
