/*
 * Redeclares the AndroidInjector.Factory create method, with the seed typed as Object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface PersonalInformationInjectorFactory2 extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
