package app.injection;

/**
 * Injector contract whose inject takes Object, so implementations cast the argument.
 */
public interface ArticleInjectorSubcomponent extends p30.c_2 {
    @Override
    void inject(Object instance);
}
