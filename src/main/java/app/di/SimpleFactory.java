/*
 * Dagger factory for SelectionViewModel, which needs no dependencies; each get() builds a new one.
 */
package app.di;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory {
    public final SelectionViewModel get() {
        return newInstance();
    }

    public SimpleFactory() {
    }

    public static SimpleFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectionViewModel newInstance() {
        SelectionViewModel viewModel = new SelectionViewModel();
        return viewModel;
    }

    /**
     * Used by InstanceHolder to make the shared instance; the argument is not read.
     */
    public SimpleFactory(int ignored) {
    }
}
