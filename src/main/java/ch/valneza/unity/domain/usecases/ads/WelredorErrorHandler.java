/*
 * A Kotlin Function1 that casts its argument to Throwable and passes it to
 * WelredorSDKTracker.onDisableFailure$lambda$1.
 */
package ch.valneza.unity.domain.usecases.ads;

import kotlin.jvm.functions.Function1;

public final class WelredorErrorHandler implements Function1 {
  @Override
  public final Object invoke(final Object obj) {
    return WelredorSDKTracker.onDisableFailure$lambda$1((Throwable) obj);
  }
}
