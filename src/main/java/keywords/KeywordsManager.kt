/*
 * A configurable service. On boot it creates a keyword handler, registers itself as that handler's
 * receiver, and copies the configured delays into an inner broadcast receiver. It then registers
 * that receiver for one local broadcast action. Later configuration changes arrive through the
 * IServiceConfiguration override, are cast to KeywordConfiguration and replace the stored delays.
 * Entering the background clears everything pending on the service's handler. The companion
 * helpers post keyword API call runnables on a given handler after 1 ms, and only log an error
 * when the handler is null.
 */
package keywords

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ch.dordario.apgconnect.networking.KeywordConfiguration
import ch.dordario.apgconnect.service.IServiceConfiguration

import com.google.common.collect.s3_2

import keywordhandling.ConfigProvider
import keywordhandling.KeywordHandlerFactory

import logging.LogCategory
import logging.Logger

import services.ConfigurableService

import tasks.KeywordsTask

class KeywordsManager(context: Context?, looper: Looper?) : ConfigurableService(context!!, looper), ConfigProvider {



    private inner class KeywordsReceiver: BroadcastReceiver() {
        var delays: List<Int> = ArrayList()

        override fun onReceive(context: Context, intent: Intent) {
            // Location broadcasts need no handling here
        }

        fun setDelays(delays: Array<Int>) {
            // Copies the array into a new list, so later changes to the configuration's array do
            // not reach the stored delays.
            this.delays = delays.toMutableList()
        }
    }

    private val receiver = KeywordsReceiver()

    override fun configurationDidChange(configuration: IServiceConfiguration) {
        // Any configuration that is not a KeywordConfiguration throws a ClassCastException here.
        configurationDidChange(configuration as KeywordConfiguration)
    }

    override fun onBoot() {
        // started is set before the handler and receiver exist, so it is already true while the
        // rest of the boot runs.
        started = true
        val keywordHandler = KeywordHandlerFactory(context).createKeywordHandler()
        keywordHandler.receiver = this
        configurationDidChange(keywordHandler.configuration as KeywordConfiguration)
        // The receiver is registered with LocalBroadcastManager, so it only sees broadcasts sent
        // within this app's process.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver, IntentFilter("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"))
    }

    fun configurationDidChange(newConfiguration: KeywordConfiguration) {
        receiver.setDelays(newConfiguration.delays)
    }

    override fun onEnterBackground() {
        // A null token removes every pending callback and message on this handler, not only those
        // posted by this class.
        handler!!.removeCallbacksAndMessages(null)
    }

    override fun onEnterForeground() {
        // Nothing to do here
    }

    companion object {
        fun createKeywordsAPICall(context: Context?, handler: Handler?) {
            val apiCall = s3_2(context, 2)
            if (handler == null) {
                Logger.e(
                    LogCategory.NETWORKING,
                    "Handler is NULL in KeywordsManager.createKeywordsAPICall()!!"
                )
            }
            // With a null handler, nothing is posted and the log line is the only effect.
            handler?.postDelayed(apiCall, 1)
        }

        fun createSingleKeywordsAPICall(context: Context?, handler: Handler?) {
            // Differs from createKeywordsAPICall only in the task class and the integer argument,
            // which is 1 here instead of 2.
            val apiCall = KeywordsTask(context, 1)
            if (handler == null) {
                Logger.e(
                    LogCategory.NETWORKING,
                    "Handler is NULL in KeywordsManager.createSingleKeywordsAPICall()!!"
                )
            }
            handler?.postDelayed(apiCall, 1)
        }
    }

}
