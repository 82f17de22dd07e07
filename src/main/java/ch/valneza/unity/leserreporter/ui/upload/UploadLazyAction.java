/*
 * A zero-argument function that branches on id: 0 returns the result of
 * LeserReporterUploadFragment.provideLazyAction, 1 returns the stored target itself as an
 * AdStateManager, and any other id retries every failed entry in a RetryController's queue and
 * returns Unit.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import ch.valneza.unity.ui.feature.ads.AdStateManager;

import app.factory.Navigator;

import retry.RetryController;
import retry.RetryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadLazyAction implements Function0 {

    public final Object target;
    public final int id;

    public UploadLazyAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return LeserReporterUploadFragment.provideLazyAction((LeserReporterUploadFragment) target);
            case 1:
                Navigator.MainScreenCompanion companion = Navigator.Companion;
                // The cast hands back the same object given to the constructor, so the caller
                // receives that instance and not a copy.
                return (AdStateManager) target;
            default:
                RetryScreen.Companion companion2 = RetryScreen.Companion;
                ((RetryController) target).queue.retryAllFailed();
                return Unit.INSTANCE;
        }
    }
}
