/*
 * Builds the injector for a WidgetNewsUpdateSmallService: create rejects a null argument or one of
 * another type, then returns a new injector holding only the app component, without keeping the
 * service.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateSmallService;

public final class WidgetNewsUpdateSmallServiceSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public WidgetNewsUpdateSmallServiceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        java.util.Objects.requireNonNull((WidgetNewsUpdateSmallService) o);
        return new WidgetNewsUpdateSmallServiceInjector(this.component);
    }
}
