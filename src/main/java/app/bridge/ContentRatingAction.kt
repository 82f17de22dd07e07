package app.bridge

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unitysdk.data.model.ContentRatingType

class ContentRatingAction(
    private val activity: MainActivity,
    private val toolbarButtonPressed: Boolean
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // Opens the unity sdk content rating
            val optionsToolbarStyleModel =
                articleFunctionStyleProvider.getStyleModelForContentRating(arcViewModel.shareData)
            // The selected tab's fragment is cast to Fragment, so a null entry throws. Missing
            // shareData leaves the fields null and falls back to ARTICLE's type. A toolbar press
            // disables the data privacy activity and is tracked as "actionbar". Otherwise the view
            // model's interaction source is tracked.
            navigator.get().openContentRating(
                fragmentsByTabId.get(selectedTabPosition) as Fragment,
                arcViewModel.shareData?.getId(),
                arcViewModel.shareData?.getTitle(),
                arcViewModel.shareData?.getTitleHeader(),
                arcViewModel.shareData?.getTeaserImage(firebaseConfigValuesProvider.get().imageSettingsConfig?.useAvifFormat),
                arcViewModel.shareData?.getType() ?: ContentRatingType.ARTICLE.type,
                arcViewModel.shareData?.channel1,
                styleModel = optionsToolbarStyleModel,
                isDataPrivacyActivityEnabled = !toolbarButtonPressed
            )

            // Tracks the Ratinginteraction for Unity
            unityTrackingManager.get().trackArticleInteraction(
                action = "rating",
                article = arcViewModel.shareData?.article,
                teaser = arcViewModel.shareData?.teaser,
                source = if (toolbarButtonPressed) "actionbar" else arcViewModel.interactionSource,
                contentType = arcViewModel.shareData?.getType() ?: ContentRatingType.ARTICLE.type,
                channel = arcViewModel.shareData?.channelUnity
            )
        }
    }
}
