/*
 * Exposes PrebidManager.formatAdSize$lambda$5 as a Kotlin Function1, casting each argument to
 * AdSize.
 */
package ch.valneza.unity.domain.usecases.ads;

import kotlin.jvm.functions.Function1;

import org.prebid.mobile.AdSize;

public final class AdSizeMapper implements Function1 {
  @Override
  public final Object invoke(final Object obj) {
    return PrebidManager.formatAdSize$lambda$5((AdSize) obj);
  }
}
