/*
 * Declares an injector interface whose inject method takes an untyped target object.
 */
package app.injection;

public interface ArticleInjectorSubcomponentC extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);
}
