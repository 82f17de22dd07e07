/*
 * Shows the signed-in user's comment history in a RecyclerView fed by CommentsHistoryViewModel,
 * which is created lazily from the injected vmCommentsFactory on first use. onViewCreated wires
 * the close button, the adapter and two LiveData observers: one scrolls the layout manager to a
 * position the view model asks for, the other pushes each new or refreshed page list into the
 * adapter. A tap on "React" opens the reaction sheet for that comment, and onPause reports the
 * first visible position to the view model so the list can return to it.
 */
package ch.valneZa.i20Min.ui.menu.comment;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.factory.Navigator;
import app.ui.viewbinding.CommentsHistoryBinding;
import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import ch.valneza.unity.comments.ui.viewmodel.CommentsHistoryViewModel;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unity.comments.data.model.CommentHistoryModel;
import ch.valneza.unity.comments.domain.usecase.FeedType;
import ch.valneza.unity.comments.misc.extensions.CommentsExtensionsKt;
import ch.valneza.unity.comments.model.RatingDialogData;
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment;
import com.google.gson.Gson;
import comments.history.CommentsHistoryScrollAction;
import comments.history.VmCommentsFactoryGetter;
import dagger.Lazy;
import gamification.GamificationTracker;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import navigation.BaseMainNavFragment;

/**
 * The user's comment history, paged backwards from now. The list keeps its first visible position
 * across pauses and scrolls back to it when the pages are loaded again.
 */
public final class CommentsHistoryFragment extends BaseMainNavFragment<CommentsHistoryBinding> {
    public static final int $stable = 0;
    public static final int stability = $stable;

    @Inject
    public Navigator navigator;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public CommentsTDATrackingManager commentsTDATrackingManager;

    @Inject
    public UnityCommentsRepository commentValidateRepository;

    @Inject
    public CommentsPreferences preferences;

    /** The factory of the history's view model, read by VmCommentsFactoryGetter on each use. */
    @Inject
    public ViewModelProvider.Factory vmCommentsFactory;

    @Inject
    public UnityTrackingManager trackingManager;

    @Inject
    public KilkayaTracking kilkayaTracking;

    @Inject
    public UnityFBConfigValuesProvider fbConfigValuesProvider;

    @Inject
    public Lazy<GamificationTracker> gamification;

    @Inject
    public Lazy<ArticleActivityRepository> articleActivityRepository;

    @Inject
    public CommentsReactionsStyleUseCase commentsReactionsStyleUseCase;

    /**
     * Resolved on the first getViewModel call, which must come after injection, because the
     * factory getter reads vmCommentsFactory at that point; the store and creation extras are the
     * fragment's own.
     */
    public final kotlin.Lazy<CommentsHistoryViewModel> viewModel$delegate = new ViewModelLazy<CommentsHistoryViewModel>(
            Reflection.getOrCreateKotlinClass(CommentsHistoryViewModel.class),
            this::getViewModelStore,
            new VmCommentsFactoryGetter(this),
            this::getDefaultViewModelCreationExtras);

    /**
     * The binding is inflated by the base class through CommentsHistoryBinding::inflate and read
     * back with getTypedBinding.
     */
    public CommentsHistoryFragment() {
        super(CommentsHistoryBinding::inflate);
    }

    public final ViewModelProvider.Factory getVmCommentsFactory() {
        return vmCommentsFactory;
    }

    public final CommentsHistoryViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    /** Pops this screen off its navigation graph; false when there is nothing to pop. */
    @Override
    public boolean onBackPressed() {
        return NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommentsHistoryBinding binding = getTypedBinding();
        // The close button goes the same way as the system back press.
        binding.titleContainer.stlCloseImageButton.setOnClickListener(v -> onBackPressed());

        // Kept in a local so the scroll observer below acts on the same layout manager that
        // onPause later reads from the binding.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.chfRecyclerView.setLayoutManager(layoutManager);
        // The adapter takes a Kotlin function returning Unit, which is why showReactions returns
        // Unit.INSTANCE.
        CommentsHistoryAdapter adapter = new CommentsHistoryAdapter(this::showReactions);
        binding.chfRecyclerView.setAdapter(adapter);

        // Both observers follow the view's lifecycle, so they stop when the view is destroyed and
        // are added again with the next view.
        getViewModel().getOnScrollTo().observe(getViewLifecycleOwner(), layoutManager::scrollToPosition);
        // The view model hands the same list again once it has read a comment's reaction anew.
        getViewModel().getComments().observe(getViewLifecycleOwner(), list -> {
            // Submitting the list the adapter already holds does nothing in a PagedListAdapter, so
            // the rows are rebound with notifyDataSetChanged instead; any other list, including
            // null, goes through submitList.
            if (list != null && list == adapter.getCurrentList()) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.submitList(list);
            }
        });
    }

    /** The comment's reaction sheet; once it closes, the comment's reaction is read anew. */
    private Unit showReactions(CommentHistoryModel.UserComment comment) {
        // The article id may be null; the rating data receives it twice, once with null turned
        // into an empty string and once as it is, and it is also handed to the sheet on its own.
        String articleId = comment.getArticle().getId();
        // The comment's reactions are serialized with Gson into a string map; the two false flags
        // and FeedType.General are fixed for every comment of the history.
        new BottomCommentsReactionFragment().showWithData(getChildFragmentManager(),
                new RatingDialogData(CommentsExtensionsKt.serializeToStringMap(comment.getReactions(), new Gson()),
                        comment.getUserReaction(), comment.getId(), comment.isAuthor(), false, false, FeedType.General,
                        articleId == null ? "" : articleId, articleId),
                articleId, new CommentsHistoryScrollAction(this, comment));
        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        // Without a view there is no list to read, so nothing is reported.
        if (view != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getTypedBinding().chfRecyclerView.getLayoutManager();
            // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION, -1, for an empty list;
            // null is passed only when no layout manager is set.
            getViewModel().onPause(layoutManager == null ? null : layoutManager.findFirstVisibleItemPosition());
        }
    }
}
