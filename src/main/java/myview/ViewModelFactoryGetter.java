/*
 * Supplies the fragment's view model factory on demand. The factory is read from the fragment at
 * each invoke, not when this object is built.
 */
package myview;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0<Object> {
    public final MyViewFragment fragment;

    public ViewModelFactoryGetter(MyViewFragment my_view_fragment) {
        this.fragment = my_view_fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
