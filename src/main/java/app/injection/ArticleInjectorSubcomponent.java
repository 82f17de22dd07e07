/*
 * Declares an injector type whose single inject method accepts any object.
 */
package app.injection;

public interface ArticleInjectorSubcomponent extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);
}
