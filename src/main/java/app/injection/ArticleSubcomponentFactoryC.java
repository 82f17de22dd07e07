/*
 * Declares a factory type mapping an untyped instance to a new injector.
 */
package app.injection;

public interface ArticleSubcomponentFactoryC extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(Object instance);
}
