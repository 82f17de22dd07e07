/*
 * A Dagger factory whose get() builds a new GoatWidgetDeepLinkHandler on every call through
 * newInstance, while create() returns a shared factory taken from a holder.
 */
package app.factory;

public final class DefaultStateFactory implements dagger.internal.Factory {

    public DefaultStateFactory() {}

    public static DefaultStateFactory create() {
        return DefaultStateFactoryInstanceHolder.INSTANCE;
    }

    public static GoatWidgetDeepLinkHandler newInstance() {
        return new GoatWidgetDeepLinkHandler(0);
    }

    @Override
    public final GoatWidgetDeepLinkHandler get() {
        return newInstance();
    }

    public DefaultStateFactory(int i) {}
}
