package ch.valneZa.i20Min.ui.menu.statistic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.header.BaseBindingFragment
import app.reaction.ReactionAdapter
import app.startup.CallbackHandler
import app.ui.viewbinding.StatisticBinding
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall
import ch.valneZa.i20Min.video.ui.base.ActionLambda
import statistic.viewmodel.StatisticViewModel
import stories.StoriesAdapter
import javax.inject.Inject

/**
 * The user's statistics: tiles with visit, share, rating and comment counts, and the awarded and
 * received reactions, one page each.
 */
class StatisticFragment : BaseBindingFragment<StatisticBinding, StatisticViewModel>(StatisticBinding::inflate, StatisticViewModel::class) {

    @Inject
    lateinit var zephrWall: ZephrLoginWall

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sfStoriesRecyclerView.layoutManager = GridLayoutManager(context, STORY_COLUMNS)
        binding.sfStoriesRecyclerView.adapter = StoriesAdapter()
        binding.sfReactionViewPager.adapter = ReactionAdapter()

        // Kind 2 hands the tiles to the stories adapter, kind 1 the reactions to the pager's adapter.
        val storiesCallback = ActionLambda(this, 2)
        val reactionsCallback = CallbackHandler(this, 1)
        viewModel.cockpitStatistic.observe(viewLifecycleOwner, Observer { storiesCallback.invoke(it) })
        viewModel.rateStatistic.observe(viewLifecycleOwner, Observer { reactionsCallback.invoke(it) })

        viewModel.getData()
    }

    companion object {
        private const val STORY_COLUMNS = 5
    }
}
