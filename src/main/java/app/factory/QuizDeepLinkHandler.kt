/*
 * Handles the quiz deep-link command by starting the quiz activity with the full link as the
 * intent's data, and returns false for any other command.
 */
package app.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.CmdDeepLinkHandler

/**
 * The quiz command, "<scheme>://<commands host>/quiz?edition=<edition>": opens the quiz screen,
 * which reads the edition from the link.
 */
class QuizDeepLinkHandler(unityTargetConfig: UnityTargetConfig) : CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        if (command != CMD_QUIZ) return false
        // The callback runs only after the command matched, and before the activity starts.
        callback()
        // The whole uri, query included, goes along as the intent's data.
        context.startActivity(Intent(context, MainQuizActivity::class.java).setData(uri))
        return true
    }

    companion object {
        /**
         * Compared with the parsed command by exact, case-sensitive string equality.
         */
        const val CMD_QUIZ = "quiz"
    }
}
