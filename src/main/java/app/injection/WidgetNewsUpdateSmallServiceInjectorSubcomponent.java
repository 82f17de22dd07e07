package app.injection;

/**
 * Injector contract for the small widget service. inject still takes Object, so implementations
 * cast.
 */
public interface WidgetNewsUpdateSmallServiceInjectorSubcomponent extends p30.c_2 {
    @Override
    void inject(Object instance);
}
