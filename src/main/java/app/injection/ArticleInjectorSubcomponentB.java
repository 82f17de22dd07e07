package app.injection;

/**
 * Same Object-typed inject contract. Implementations cast to their own target.
 */
public interface ArticleInjectorSubcomponentB extends p30.c_2 {
    @Override
    void inject(Object instance);
}
