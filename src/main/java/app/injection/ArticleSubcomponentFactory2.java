/*
 * Declares a factory type whose create method returns an injector for any object.
 */
package app.injection;

public interface ArticleSubcomponentFactory2 extends dagger.android.AndroidInjector.Factory {
    @Override
    dagger.android.AndroidInjector create(Object instance);
}
