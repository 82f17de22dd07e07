/*
 * Declares what a feed screen asks its host to do, on top of AppNavigator. That covers share
 * dialogs, author pages, the options menu, comments, content rating, back-button visibility,
 * moving between categories, building the feed list adapter, click tracking and video tabs. It
 * holds no state and no method bodies, so the implementing class decides what each call does.
 * Kotlin function types in the signatures let Kotlin callers pass lambdas, with Unit as the result
 * of callbacks that return nothing.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unity.sdk.model.domain.ArticleTeaser;
import ch.valneza.unity.sdk.model.domain.FeedItem;
import ch.valneza.unity.sdk.model.domain.SectionContent;
import ch.valneza.unity.ui.base.BaseFeedListAdapter;
import ch.valneza.unity.ui.base.navigation.AppNavigator;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.ads.UnityAdListener;
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel;

import feed.FeedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.community.ButtonStyleType;
import ch.valneZa.i20Min.base.ui.CommunityButton;
import ch.valneZa.i20Min.base.ui.TabStyle;

import app.subcategory.SubcategoryCallback;

public interface FeedNavigator extends AppNavigator {
   void showShareDialog(String shareUrl, boolean isArticle, UnityArticle article, ArticleTeaser teaser, String title, String contentId, String contentType);

   void openAuthorDetailsPage(String authorId, ButtonStyleType styleType, Boolean isFollowing, String authorName, UnityArticle article);

   void showOptionsMenu(View anchor, FeedItem feedItem);

   void updateOptionsMenu(ArticleTeaser teaser, boolean visible);

   void goPrevCategory();

   void openComments(Fragment fragment, ArticleTeaser teaser);

   /**
    * The caller passes every label of the rating prompt, from the question texts to the thank-you
    * text, together with a style model and a divider flag.
    */
   void openContentRating(Fragment fragment, String contentId, String title, String subtitle, String positiveText, String negativeText, String thankYouText, String contentType, ContentRatingStyleModel styleModel, boolean showDivider);

   void updateBackButtonVisibility(boolean visible);

   /**
    * The caller supplies the adapter's behaviour through callbacks. onItemClick receives the item,
    * its section and an Integer position, and onLinkClick receives the item and a string.
    * onCommunityClick receives the item, the tapped button, the section and the position.
    */
   BaseFeedListAdapter getFeedListAdapter(AdStateManager adStateManager, Fragment fragment, FeedViewModel categoriesModel, UnityAdListener adListener, SubcategoryCallback subcategoryCallback,
         String position, Function3<? super FeedItem, ? super SectionContent, ? super Integer, Unit> onItemClick,
         Function2<? super FeedItem, ? super String, Unit> onLinkClick, ViewGroup container,
         Function4<? super FeedItem, ? super CommunityButton, ? super SectionContent, ? super Integer, Unit> onCommunityClick,
         Function0<Boolean> isEnabled, Function1<? super Boolean, Unit> onStateChanged, Function0<? extends TabStyle> tabStyleProvider);

   /**
    * Position is a boxed Integer, so callers may pass null for it, and items is the surrounding
    * list rather than only the tapped item.
    */
   void clickTracking(FeedItem feedItem, CommunityButton button, List<? extends FeedItem> items, SectionContent section, Integer position);

   boolean openVideoCategoryTab(String categoryId);

   boolean isVideoDestination();

   /** Opens what a tap on a button of a teaser outside a feed list asks for. */
   void open(FeedItem feedItem, CommunityButton button);
}
