/*
 * Declares a factory interface turning any given object into an injector for it.
 */
package app.injection;

public interface ArticleSubcomponentFactoryB extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(Object instance);
}
