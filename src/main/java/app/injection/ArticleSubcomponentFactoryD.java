/*
 * Declares a factory interface whose create method yields an injector for an object.
 */
package app.injection;

public interface ArticleSubcomponentFactoryD extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(Object instance);
}
