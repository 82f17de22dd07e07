/*
 * A no-argument Kotlin function that returns WelredorSDKTracker.onDisableSuccess$lambda$0 when
 * kind is 0, and CircularPagerHelper.createDefault otherwise.
 */
package ch.valneza.unity.domain.usecases.ads;

import ch.valneza.unitystory.ui.slideshow.CircularPagerHelper;

import kotlin.jvm.functions.Function0;

// kind selects which of the grouped lambda bodies runs
public final class SwitchingSupplier implements Function0 {
  public final int kind;

  public SwitchingSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:  return WelredorSDKTracker.onDisableSuccess$lambda$0();
      // Any kind but 0, negatives included, lands here.
      default:  return CircularPagerHelper.createDefault();
    }
  }
}
