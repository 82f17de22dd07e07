package start

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateBigService
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.StoryBackend

/** A tap on a row of the home-screen widget (the widget feed of the served config) opens the app on that row's story. */
@RunWith(ManifestProvidersRunner::class)
class WidgetTapTest {

    @Test
    fun aTappedWidgetRowOpensItsStory() {
        val app = RuntimeEnvironment.getApplication()
        pushOnboardingSeen()
        goOnline()
        val front = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
        val service = Robolectric.buildService(WidgetNewsUpdateBigService::class.java).create().get()
        // The widget's list asks for its rows from a binder thread.
        val rows = Executors.newSingleThreadExecutor().submit<List<ArticleTeaser>> { service.localDataUseCase.getArticles() }
        waitFor { rows.isDone }
        val row = service.intentBuilder.buildIntent(rows.get().first(), WidgetNewsUpdateBigService.WIDGET_ID)!!
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply { fillIn(row, 0) }

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitFor { activity.navController.value?.currentBackStackEntry?.destination?.id == R.id.story_detail }
        assertEquals("100001", activity.navController.value?.currentBackStackEntry?.arguments?.getString("storyId"))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend())
    }
}
