/*
 * Lazily supplies a value tied to a fragment. Kind 0 asks
 * CategoryFragment.provideFragmentDependency, and any other kind returns the fragment's view model
 * factory, which requires the fragment to be a ViewModelFactoryFragment.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.fragment.app.Fragment;

import fragments.ViewModelFactoryFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always produces
     * the same kind of value.
     */
    public final int kind;
    public final Fragment target;

    public FragmentSupplier(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                return CategoryFragment.provideFragmentDependency((CategoryFragment) fragment);
            default:
                ViewModelFactoryFragment.Companion companion = ViewModelFactoryFragment.Companion;
                return ((ViewModelFactoryFragment) fragment).getViewModelFactory();

        }
    }
}
