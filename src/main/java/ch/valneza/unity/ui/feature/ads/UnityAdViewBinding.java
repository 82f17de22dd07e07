/*
 * Binds an already-inflated ad layout to typed fields. bind looks up each known id below the root
 * and hands the results to the private constructor, which only stores them. A field is null
 * wherever the layout lacks that id. Nothing here inflates, shows or checks a view, so callers
 * test each field for null before using it.
 */
package ch.valneza.unity.ui.feature.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.ui.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of an ad view's layouts (the banner layout and the native templates), written by
 * hand in the shape of the generated bindings. The layouts differ, so each view is there only when
 * the bound layout holds it.
 */
public final class UnityAdViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned as is by getRoot. Unlike every other field, it is
   * never null.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ViewGroup, so a layout that gives this id to a view that is not a ViewGroup makes
   * bind fail with a ClassCastException instead of leaving the field null.
   */
  @Nullable
  public final ViewGroup adViewContainer;

  @Nullable
  public final TextView adTitle;

  @Nullable
  public final TextView adSubTitle;

  @Nullable
  public final ImageView adImage;

  @Nullable
  public final View adInfoPanel;

  @Nullable
  public final TextView adCountDownText;

  @Nullable
  public final TextView adCountDownNumber;

  @Nullable
  public final View adDelimiter;

  /**
   * Likewise the adMoreInfoButton id must be on a MaterialButton, or the assignment in bind
   * throws.
   */
  @Nullable
  public final MaterialButton adMoreInfoButton;

  /**
   * The three price texts are independent lookups, so a layout may hold any of them, and each one
   * it lacks stays null.
   */
  @Nullable
  public final TextView adPrice1;

  @Nullable
  public final TextView adPrice2;

  @Nullable
  public final TextView adPrice3;

  @Nullable
  public final View adPricePanel;

  @Nullable
  public final TextView adKickword;

  @Nullable
  public final WebView adWebView;

  @Nullable
  public final ImageView adTitleLogo;

  @Nullable
  public final ImageView adLogo;

  @Nullable
  public final ImageView adBigLogo;

  /**
   * Private, so instances come only from bind. It keeps each argument exactly as given, nulls
   * included.
   */
  private UnityAdViewBinding(@NonNull View rootView, @Nullable ViewGroup adViewContainer, @Nullable TextView adTitle, @Nullable TextView adSubTitle, @Nullable ImageView adImage, @Nullable View adInfoPanel, @Nullable TextView adCountDownText, @Nullable TextView adCountDownNumber, @Nullable View adDelimiter, @Nullable MaterialButton adMoreInfoButton, @Nullable TextView adPrice1, @Nullable TextView adPrice2, @Nullable TextView adPrice3, @Nullable View adPricePanel, @Nullable TextView adKickword, @Nullable WebView adWebView, @Nullable ImageView adTitleLogo, @Nullable ImageView adLogo, @Nullable ImageView adBigLogo) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adTitle = adTitle;
    this.adSubTitle = adSubTitle;
    this.adImage = adImage;
    this.adInfoPanel = adInfoPanel;
    this.adCountDownText = adCountDownText;
    this.adCountDownNumber = adCountDownNumber;
    this.adDelimiter = adDelimiter;
    this.adMoreInfoButton = adMoreInfoButton;
    this.adPrice1 = adPrice1;
    this.adPrice2 = adPrice2;
    this.adPrice3 = adPrice3;
    this.adPricePanel = adPricePanel;
    this.adKickword = adKickword;
    this.adWebView = adWebView;
    this.adTitleLogo = adTitleLogo;
    this.adLogo = adLogo;
    this.adBigLogo = adBigLogo;
  }

  /**
   * Required by ViewBinding. It gives back the same root view instead of a lookup, so it works for
   * every layout variant.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Missing views never make bind fail; only a view of the wrong class under a known id does.
   * Calling it twice on one root gives two bindings that refer to the same views.
   */
  @NonNull
  public static UnityAdViewBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and their descendants but never matches the
    // root itself. When rootView is not a ViewGroup, it returns null for every id.
    ViewGroup adViewContainer = ViewBindings.findChildViewById(rootView, R.id.adViewContainer);
    TextView adTitle = ViewBindings.findChildViewById(rootView, R.id.adTitle);
    TextView adSubTitle = ViewBindings.findChildViewById(rootView, R.id.adSubTitle);
    ImageView adImage = ViewBindings.findChildViewById(rootView, R.id.adImage);
    View adInfoPanel = ViewBindings.findChildViewById(rootView, R.id.adInfoPanel);
    TextView adCountDownText = ViewBindings.findChildViewById(rootView, R.id.adCountDownText);
    TextView adCountDownNumber = ViewBindings.findChildViewById(rootView, R.id.adCountDownNumber);
    View adDelimiter = ViewBindings.findChildViewById(rootView, R.id.adDelimiter);
    MaterialButton adMoreInfoButton = ViewBindings.findChildViewById(rootView, R.id.adMoreInfoButton);
    TextView adPrice1 = ViewBindings.findChildViewById(rootView, R.id.adPrice1);
    TextView adPrice2 = ViewBindings.findChildViewById(rootView, R.id.adPrice2);
    TextView adPrice3 = ViewBindings.findChildViewById(rootView, R.id.adPrice3);
    View adPricePanel = ViewBindings.findChildViewById(rootView, R.id.adPricePanel);
    TextView adKickword = ViewBindings.findChildViewById(rootView, R.id.adKickword);
    WebView adWebView = ViewBindings.findChildViewById(rootView, R.id.adWebView);
    ImageView adTitleLogo = ViewBindings.findChildViewById(rootView, R.id.adTitleLogo);
    ImageView adLogo = ViewBindings.findChildViewById(rootView, R.id.adLogo);
    ImageView adBigLogo = ViewBindings.findChildViewById(rootView, R.id.adBigLogo);
    // The argument order must match the constructor's parameter order exactly, because several
    // neighbours share a type and a swap would still compile.
    return new UnityAdViewBinding(rootView, adViewContainer, adTitle, adSubTitle, adImage, adInfoPanel, adCountDownText, adCountDownNumber, adDelimiter, adMoreInfoButton, adPrice1, adPrice2, adPrice3, adPricePanel, adKickword, adWebView, adTitleLogo, adLogo, adBigLogo);
  }
}
