/*
 * A zero-argument function: id 0 returns LeserReporterUploadFragment.provideLazyValue for the
 * target, and any other id returns the label of a Navigator.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import app.factory.Navigator;

import kotlin.jvm.functions.Function0;

public final class UploadLazyValue implements Function0 {

    public final Object target;
    public final int id;

    public UploadLazyValue(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return LeserReporterUploadFragment.provideLazyValue((LeserReporterUploadFragment) target);
            default:
                String label = ((Navigator) target).label;
                // A null label becomes an empty string, so this branch never returns null.
                return label == null ? "" : label;
        }
    }
}
