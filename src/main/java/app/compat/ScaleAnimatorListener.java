/*
 * Scales a view uniformly from an animator value and supplies the MIDI extractor's no-argument
 * constructor by reflection; invoke throws on every call.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.reflect.Constructor;

import media.extractor.Extractor;
import media.extractor.ExtractorHolder;

import player.util.ListenerEvent;

public final class ScaleAnimatorListener implements ListenerEvent, com.google.android.material.internal.s_2, media.extractor.ExtractorProvider
{
  @Override
  public void a(ValueAnimator animator, View view)
  {
    Float animatedValue = (Float)animator.getAnimatedValue();
    float scale = animatedValue.floatValue();
    // One value drives both axes so the view keeps its aspect ratio; 0.5 halves both width and
    // height.
    view.setScaleX(scale);
    view.setScaleY(scale);
  }
  
  @Override
  public Constructor getConstructor()
    throws ClassNotFoundException, NoSuchMethodException
  {
    int[] extractorOrder = ExtractorHolder.EXTRACTOR_ORDER;
    // There is no availability check before this lookup, so a missing class raises
    // ClassNotFoundException to the caller.
    Class extractorClass = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
    return extractorClass.asSubclass(Extractor.class).getConstructor(new Class[0]);
  }
  
  @Override
  public void invoke(Object listener)
  {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
}
