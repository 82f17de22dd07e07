package app.injection;

/**
 * Object-typed inject contract. A wrong argument type surfaces only inside implementations.
 */
public interface ArticleInjectorSubcomponentC extends p30.c_2 {
    @Override
    void inject(Object instance);
}
