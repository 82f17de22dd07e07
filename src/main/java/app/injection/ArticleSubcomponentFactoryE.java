/*
 * Declares a factory type that returns an injector for whatever object it receives.
 */
package app.injection;

public interface ArticleSubcomponentFactoryE extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(Object instance);
}
