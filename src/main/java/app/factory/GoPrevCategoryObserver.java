/*
 * LiveData observer that ignores the emitted value and, on every emission, makes the navigator go
 * back to the previous category.
 */
package app.factory;

import androidx.lifecycle.Observer;

public final class GoPrevCategoryObserver implements Observer {
    public final Navigator navigator;

    public GoPrevCategoryObserver(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onChanged(Object obj) {
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        this.navigator.goPrevCategory();
    }
}
