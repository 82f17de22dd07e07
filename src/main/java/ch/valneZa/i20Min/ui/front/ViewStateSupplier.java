/*
 * Lazily supplies a value selected by kind: a dependency from FrontFragment for kind 0, a
 * dependency from LeserReporterDescriptionFragment for kind 1, or, for any other kind, the result
 * of isLeftHandedLayout on an ArticlesListAdapter. Each invoke calls again, so the last case
 * reflects the adapter's state at call time.
 */
package ch.valneZa.i20Min.ui.front;

import articles.ArticlesListAdapter;

import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ViewStateSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return FrontFragment.provideLazyDependency((FrontFragment) obj);

            case 1:
                return LeserReporterDescriptionFragment.provideLazyDependency((LeserReporterDescriptionFragment) obj);

            default:
                return ((ArticlesListAdapter) obj).isLeftHandedLayout();

        }

    }
}
