/*
 * Serves two callback roles with one held object. As a custom-click listener it forwards the ad
 * and asset name to UnityHybridAdView.onCustomFormatAdClicked. As a c_2 message handler it reads
 * an id from the message, calls getScrollX on an x1_2 with it, and replies. The held object must
 * match whichever callback fires.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.flutter.plugins.webviewflutter.p_2;
import io.flutter.plugins.webviewflutter.x1_2;

import java.util.ArrayList;

import w40.c_2;
import w40.d_2;

public final class CustomClickHandler implements NativeCustomFormatAd.OnCustomClickListener, c_2 {
  public final Object webView;

  public CustomClickHandler(Object webView) {
    this.webView = webView;
  }

  @Override
  public void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String s) {
    UnityHybridAdView.onCustomFormatAdClicked(((UnityHybridAdView) webView), nativeCustomFormatAd, s);
  }

  @Override
  public void onMessage(Object message, d_2 reply) {
    x1_2 webView = ((x1_2) this.webView);
    ArrayList wrapped = new ArrayList<Object>();
    ArrayList args = (ArrayList) message;
    // The message must be a list; an empty list throws here, outside the try, so no reply is sent.
    Number numberArg = (Number) args.get(0);
    Object res;
    // Replies with the wrapped result, or with the wrapped error if the call fails.
    try {
      // A null id stays null; otherwise it is cut to a long, e.g. 3.7 becomes 3.
      Long idArg = (numberArg == null) ? null : numberArg.longValue();
      wrapped.add(0, webView.getScrollX(idArg));
      res = wrapped;
    } catch (Throwable e) {
      res = p_2.a(e);
    }
    reply.reply(res);
  }
}
