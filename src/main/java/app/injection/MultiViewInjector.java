/*
 * Declares an injector with typed overloads for two slider view holders and a locale web view.
 */
package app.injection;

import ch.valneZa.i20Min.domain.locale.LocaleWebView;
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder;
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder;
import dagger.android.AndroidInjector;

public interface MultiViewInjector extends AndroidInjector {
  void inject(SliderValsavelViewHolder seed);

  void inject(SliderContentViewHolder seed);

  void inject(LocaleWebView seed);

  /**
   * Arguments typed as Object resolve to this overload, not the typed ones.
   */
  @Override
  void inject(Object seed);
}
