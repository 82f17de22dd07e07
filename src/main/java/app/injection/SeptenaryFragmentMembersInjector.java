/*
 * AndroidInjector subtype that only re-declares inject(Object) and adds no members.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface SeptenaryFragmentMembersInjector extends AndroidInjector {
  @Override
  void inject(Object fragment);
}
