/*
 * Wraps UnityFBConfigValuesProvider.webviewTeaserUrl as a Kotlin Function1 that takes a RootURLs
 * and returns whatever that method returns.
 */
package ch.valneza.unitysdk.data.remote.firebase;

import ch.valneza.unity.sdk.model.data.firebase.RootURLs;

import kotlin.jvm.functions.Function1;

public final class RootUrlsMapper implements Function1 {
   @Override
   public final Object invoke(Object p0) {
      return UnityFBConfigValuesProvider.webviewTeaserUrl((RootURLs)p0);
   }
}
