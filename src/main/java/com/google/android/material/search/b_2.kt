/*
 * Runs one of four actions on b, chosen by a. These are a timed fade-in of a SearchBar's text,
 * secondary action item and center view; completing an RxJava Observer; creating three SQLite
 * tables on the database held by an n_2; and sizing an EndFragment's view model from the visible
 * window frame.
 */
package com.google.android.material.search

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.View
import binding.EndBinding
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import io.reactivex.Observer
import motion.Interpolators
import quiz.EndArgs

class b_2(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val sslPinningProvider = b as SearchBar
                val sslPinningResolver = sslPinningProvider.a0
                // Touches every registered callback; a null entry fails here.
                sslPinningResolver.a.forEach { it.javaClass }
                val localIntent = sslPinningProvider.textView
                val sslPinningHandler = sslPinningProvider.centerView
                val bluetoothAdapter = ToolbarUtils.getSecondaryActionMenuItemView(sslPinningProvider)
                // The text and action-item fades share this set. Each runs linearly from alpha 0
                // to 1 over 250 ms after the set's own 250 ms delay, so both are fully visible
                // about 500 ms after the set starts.
                val treeObserver = AnimatorSet().apply { startDelay = 250L }
                ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    addUpdateListener(MultiViewUpdateListener.alphaListener(localIntent))
                    interpolator = Interpolators.LINEAR_INTERPOLATOR
                    duration = 250L
                    treeObserver.play(this)
                }
                if (bluetoothAdapter != null) {
                    ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(bluetoothAdapter))
                        interpolator = Interpolators.LINEAR_INTERPOLATOR
                        duration = 250L
                        treeObserver.play(this)
                    }
                }
                treeObserver.addListener(h_2(sslPinningResolver))
                sslPinningResolver.d = treeObserver
                // Alphas are zeroed before any animation starts, so the views begin hidden rather
                // than at their earlier opacity.
                localIntent.alpha = 0.0f
                bluetoothAdapter?.alpha = 0.0f
                // With a center view, only its fade sequence is started here, and the text set is
                // handed to the i_2 listener instead of being started. Without a center view, the
                // text set starts at once.
                if (sslPinningHandler != null) {
                    sslPinningHandler.alpha = 0.0f
                    sslPinningHandler.visibility = View.VISIBLE
                    val receiver = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(sslPinningHandler))
                        interpolator = Interpolators.LINEAR_INTERPOLATOR
                        // Example with h true: the fade-in waits 500 ms and ends at 750 ms, then
                        // the fade-out waits 750 ms and runs from 1500 to 1750 ms. With h false,
                        // the view jumps to alpha 1 at once and fades out from 750 to 1000 ms.
                        duration = if (sslPinningResolver.h) 250L else 0L
                        startDelay = if (sslPinningResolver.h) 500L else 0L
                    }
                    val playAnimation = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                        addUpdateListener(MultiViewUpdateListener.alphaListener(sslPinningHandler))
                        interpolator = Interpolators.LINEAR_INTERPOLATOR
                        duration = 250L
                        startDelay = 750L
                    }
                    val timer = AnimatorSet()
                    timer.playSequentially(receiver, playAnimation)
                    sslPinningResolver.e = timer
                    timer.addListener(i_2(sslPinningHandler, treeObserver))
                    timer.start()
                } else {
                    treeObserver.start()
                }
            }
            1 -> {
                val globalScope = b as Observer<*>
                globalScope.onComplete()
            }
            2 -> {
                val netflixPlayerProvider = b as com.google.android.gms.internal.measurement.n_2
                val netflixPlayerProviderImpl = netflixPlayerProvider.a as SQLiteDatabase
                // With no IF NOT EXISTS, execSQL throws if a table already exists, so this needs a
                // database lacking all three. The mutations table is keyed by uid and batch_id,
                // and document_mutations adds path to that key.
                netflixPlayerProviderImpl.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)")
                netflixPlayerProviderImpl.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))")
                netflixPlayerProviderImpl.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))")
            }
            else -> {
                val rectangle = Rect()
                val iterationIndex = b as EndFragment
                // The !! throws NullPointerException unless webClient is set, and the cast fails
                // unless it holds an EndBinding.
                val viewBinding = iterationIndex.webClient!!
                val andCheckWithJs = viewBinding as EndBinding
                andCheckWithJs.efFireContainerView.getWindowVisibleDisplayFrame(rectangle)
                val simpleNetwork = iterationIndex.viewModel
                val indexTemplate = rectangle.width()
                val iterationCount = rectangle.height()
                val netflixPlayer = iterationIndex.navArgs.value as EndArgs
                // The visible frame's width and height in pixels, for example 1080 and 2200, go to
                // init together with userResult from the nav arguments.
                simpleNetwork.init(indexTemplate, iterationCount, netflixPlayer.userResult)
            }
        }
    }
}
