/*
 * Dagger factory for FeedItemStore: create() returns the shared instance from
 * ViewModelFactoryHolder, while get() builds a new store on every call.
 */
package channel;

import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory {
    public ViewModelFactoryProvider() {}

    public static ViewModelFactoryProvider create() {
        return ViewModelFactoryHolder.factory;
    }

    public static FeedItemStore newInstance() {
        return new FeedItemStore();
    }

    @Override public final FeedItemStore get() {
        return newInstance();
    }

    public ViewModelFactoryProvider(int i) {}
}
