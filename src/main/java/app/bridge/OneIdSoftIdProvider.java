/*
 * Supplies the OneId soft id by reading it from the application's preference storage on every
 * getSoftId() call, so later changes to the stored value are seen.
 */
package app.bridge;

import ch.valneZa.i20Min.MainApplication;
import ch.valneza.unity.domain.config.OneIdProvider;

public final class OneIdSoftIdProvider implements OneIdProvider {
    public final MainApplication app;

    public OneIdSoftIdProvider(MainApplication app) {
        this.app = app;
    }

    @Override
    public final String getSoftId() {
        return this.app.getPreferenceStorage().get().getOneIdSoftId();
    }
}
