/*
 * Groups three callbacks: an animator update that writes the animated float into a view's alpha,
 * an invoke that throws on every call, and a completion hook.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import app.audio.AudioManager;

import player.util.ListenerEvent;

public final class AlphaListener implements ListenerEvent, com.google.android.material.internal.s_2, app.callback.CompletionListener
{
  @Override
  public void a(ValueAnimator animator, View view)
  {
    float value = (Float)animator.getAnimatedValue();
    view.setAlpha(value);
  }
  
  @Override
  public void invoke(Object listener)
  {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
  
  @Override
  public void onCompleted(boolean enable)
  {
    // True enables audio through AudioManager and false disables it; there is no third outcome.
    if (enable)
    {
      AudioManager.enable();
    }
    else
    {
      AudioManager.disable();
    }
  }
}
