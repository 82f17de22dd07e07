package selvivik

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event2
import kotlinx.coroutines.flow.MutableSharedFlow
import ch.valneZa.i20Min.base.util.PreferenceUtils
import article.ArticleKind
import ch.valneZa.i20Min.ui.share.models.ShareItem
import ch.valneZa.i20Min.ui.share.models.ShareModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import lefthanded.LeftHandedDelegate
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.tmn.data.models.OpenCategoryModel

/**
 * Activity-scoped state of the main navigation: which tab or category to show, the bottom
 * navigation's visibility, the arc menu clicks, the global UI state and the handedness setting.
 * Each request is posted as a LiveData event that MainActivity and the tab fragments observe.
 */
class MainNavViewModel(
    private val preferenceUtils: PreferenceUtils,
    private val trackingManager: UnityTrackingManager,
    private val leftHandedDelegate: LeftHandedDelegate
) : ViewModel() {

    class GlobalState(
        val hideKeyboard: Boolean = false,
        val showProgress: Boolean = false,
        val endSession: Boolean = false
    )

    class ArcMenuClick(
        val view: View,
        val menuItemId: Int,
        val isEnabled: Boolean,
        val isFromActionBar: Boolean
    )

    /** The handedness setting, under each name the screens read it by. */
    val handednessSettings: LeftHandedDelegate
        get() = leftHandedDelegate
    val settings: LeftHandedDelegate
        get() = leftHandedDelegate
    val userSettings: LeftHandedDelegate
        get() = leftHandedDelegate

    val isLeftHanded: LiveData<Boolean>
        get() = leftHandedDelegate.isLeftHanded()

    val globalStateEvent = MutableLiveData<GlobalState>()
    val textsUpdateEvent = MutableLiveData<Unit>()
    val dialogEvent = MutableLiveData<Any>()
    val arcMenuClickEvent = MutableLiveData<ArcMenuClick>()
    val scrollToTopEvent = MutableLiveData<Boolean>()
    val openCategoryEvent = MutableLiveData<OpenCategoryModel>()
    val openLifestyleCategoryEvent = MutableLiveData<OpenCategoryModel>()

    /** The lifestyle tab's category to open, and its categories to show. */
    val activeCategory = MutableLiveData<CategoryNavigation>()
    val populateCategories = MutableLiveData<List<CategoryItem>>()
    val bottomNavigationVisibility = MutableLiveData<Boolean>()
    val showFrontEvent = MutableLiveData<Boolean>()
    val showLifestyleEvent = MutableLiveData<Boolean>()
    val showMusicEvent = MutableLiveData<Boolean>()
    val lifestyleEvent = MutableLiveData<String>()

    /** The notification type to open, for the web tab that collects it while it lives. */
    val openNotificationTypeFlow = MutableSharedFlow<String>()

    /** Each tap on the web tab's own page (the custom tab resumes its page once it is handled). */
    val userTappedMySportsTabLD = MutableLiveData<Event2>()

    /** What the share overlay shares (ShareDialogFragment reads it). */
    val overlayShareData = MutableLiveData<ShareModel?>()

    /** A share overlay to open: its content and whether the overlay shows its onboarding. */
    val shareDialogEvent = MutableLiveData<Pair<ShareModel, Boolean>>()

    /** The view the share overlay's extensions are laid out in, when the caller names one. */
    var sharingRootViewId: Int? = null
        private set

    /** The story that the share overlay (ShareFragment) shares; null while none is set. */
    val mShareData = MutableLiveData<model.ShareData?>()

    /** The share overlay has closed: the story that it shared is dropped. */
    fun onShareClosed() {
        mShareData.value = null
    }

    fun setLeftHanded(leftHanded: Boolean) {
        leftHandedDelegate.setLeftHanded(leftHanded)
    }

    /** The cockpit grid's last-row fill (entries in the partly filled row, -1 when empty) and margin flag. */
    val rectangleGrid = MutableLiveData<Pair<Int, Boolean>>()

    fun updateRectangleGrid(divider: Int, shouldAddMargin: Boolean) {
        rectangleGrid.value = divider to shouldAddMargin
    }

    fun updateBottomNavigationVisibility(isVisible: Boolean) {
        bottomNavigationVisibility.value = isVisible
    }

    fun onArcMenuItemClick(view: View, menuItemId: Int, isEnabled: Boolean, isFromActionBar: Boolean) {
        arcMenuClickEvent.value = ArcMenuClick(view, menuItemId, isEnabled, isFromActionBar)
    }

    /** The tag of the view that the story options (arc) menu opens from; null before the first. */
    var selectedViewTag: String? = null
        private set

    /** Each request to open the options menu, with the teaser it is for (null: the open story). */
    val optionsMenuEvent = MutableLiveData<ArticleTeaser?>()

    /** A view without a string tag is tagged with its hash code, which the menu finds it by. */
    fun showOptionsMenu(view: View, teaser: ArticleTeaser?) {
        selectedViewTag = view.tag as? String ?: view.hashCode().toString().also { view.tag = it }
        optionsMenuEvent.value = teaser
    }

    fun updateGlobalState(state: GlobalState) {
        globalStateEvent.value = state
    }

    fun updateTexts() {
        textsUpdateEvent.value = Unit
    }

    /**
     * Opens the share overlay for an article or teaser: its content (a video or lifestyle look for
     * those kinds, the default look for a story) with the tracking context of where it was shared.
     * Its address is the loaded story's, else [shareUrl], else the teaser's own. A Now share ([isNow]) opens no
     * overlay here: the Now player shows its own sheet over itself.
     */
    fun showShareDialog(
        articleId: String?,
        articleKind: ArticleKind,
        article: UnityArticle?,
        teaser: ArticleTeaser?,
        channel: String? = null,
        position: String? = null,
        mainCategoryFullUrlPath: String? = null,
        category: String? = null,
        sharingRootViewId: Int? = null,
        showOnBoarding: Boolean = true,
        isNow: Boolean = false,
        categoryName: String? = null,
        shareUrl: String? = null,
    ) {
        val shareModel = ShareModel(
            id = articleId,
            shareItem = when (articleKind) {
                ArticleKind.VIDEO -> ShareItem.VIDEO
                ArticleKind.LIFESTYLE -> ShareItem.LIFESTYLE
                ArticleKind.STORY -> null
            },
            article = article,
            articleTeaser = teaser,
            title = article?.content?.meta?.teaser?.default?.title ?: teaser?.content?.title,
            shareUrl = shareUrl,
            isNow = isNow,
            channelUnity = channel,
            positionPage = position,
            mainCategoryFullUrlPath = mainCategoryFullUrlPath,
            categoryId = category,
            categoryName = categoryName,
        )
        this.sharingRootViewId = sharingRootViewId
        mShareData.value = model.ShareData(article, categoryName ?: category, article?.content?.meta?.url ?: shareUrl ?: teaser?.content?.url, shareModel.title)
        overlayShareData.value = shareModel
        if (!isNow) shareDialogEvent.value = shareModel to showOnBoarding
    }

    fun showDialog(dialog: Any) {
        dialogEvent.value = dialog
    }

    /** A tab shown again without a child popped scrolls its list to the top. */
    fun showFront(scrollToTop: Boolean) {
        showFrontEvent.value = scrollToTop
        if (scrollToTop) scrollToTopEvent.value = true
    }

    fun showLifestyle(scrollToTop: Boolean) {
        showLifestyleEvent.value = scrollToTop
    }

    fun showMusicCustomTab(scrollToTop: Boolean) {
        showMusicEvent.value = scrollToTop
    }

    fun showLifestyle(lifestyle: String) {
        lifestyleEvent.value = lifestyle
    }

    fun showCategory(category: String?, arguments: Bundle?) {
        openCategoryEvent.value = OpenCategoryModel(category, arguments)
    }

    fun showLifestyleCategory(category: String?, arguments: Bundle?) {
        openLifestyleCategoryEvent.value = OpenCategoryModel(category, arguments)
    }
}
