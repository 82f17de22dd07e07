package channel;

import r30.e_2;

public final class ViewModelFactoryProvider implements e_2 {
    public ViewModelFactoryProvider() {}

    /**
     * Always returns the same shared provider, never a new one.
     */
    public static ViewModelFactoryProvider create() {
        return ViewModelFactoryHolder.factory;
    }

    public static FeedItemStore newInstance() {
        return new FeedItemStore();
    }

    /**
     * Builds a new FeedItemStore on every call.
     */
    @Override public final FeedItemStore get() {
        return newInstance();
    }

    public ViewModelFactoryProvider(int i) {}
}
