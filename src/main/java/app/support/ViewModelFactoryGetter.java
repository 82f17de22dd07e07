/*
 * Supplier that returns the held NavBaseFragment's view model factory whenever it is invoked, with
 * no caching or checks of its own.
 */
package app.support;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0 {
    public final NavBaseFragment viewModelHost;

    public ViewModelFactoryGetter(NavBaseFragment navBaseFragment) {
        viewModelHost = navBaseFragment;
    }

    @Override
    public final Object invoke() {
        return viewModelHost.getViewModelFactory();
    }
}
