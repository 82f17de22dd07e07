package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;

public final class IxteTroFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public IxteTroFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Rejects null and non-IxteTroFragment arguments. The fragment is not stored, and
        // the injector is built only from the two components.
        java.util.Objects.requireNonNull((IxteTroFragment) o);
        return new IxteTroFragmentInjector(this.component, this.activityComponent);
    }
}
