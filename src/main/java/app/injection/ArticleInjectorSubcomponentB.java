/*
 * Declares an injector type that narrows nothing and takes any object to inject.
 */
package app.injection;

public interface ArticleInjectorSubcomponentB extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);
}
