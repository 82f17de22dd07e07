package app.injection;

/**
 * The big news widget's rows service is injected as the small one is: both are
 * LocalDataRemoteViewsServices.
 */
public final class WidgetNewsUpdateBigSubcomponent implements WidgetSubcomponentInjector {
    public final WidgetNewsUpdateSmallServiceInjector serviceInjector;

    public WidgetNewsUpdateBigSubcomponent(AppComponent component) {
        this.serviceInjector = new WidgetNewsUpdateSmallServiceInjector(component);
    }

    @Override
    public void inject(Object instance) {
        serviceInjector.inject(instance);
    }
}
