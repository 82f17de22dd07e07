/*
 * Moves a view vertically by writing each animated float into its translationY, and its invoke
 * throws on every call.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import player.util.ListenerEvent;

public final class TranslationYListener implements ListenerEvent, com.google.android.material.internal.s_2
{
  @Override
  public void a(ValueAnimator animator, View view)
  {
    float value = (Float)animator.getAnimatedValue();
    view.setTranslationY(value);
  }
  
  @Override
  public void invoke(Object listener)
  {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
}
