package app.quiz.end

import base.ResultBaseViewModel
import ch.valneza.unitysdk.data.AppDispatchers
import quiz3.QuizPushUseCase

/** The screen shown when this quiz was already played: only the shared result actions. */
class AlreadyPlayedViewModel(
    appDispatchers: AppDispatchers,
    pushUseCase: QuizPushUseCase
) : ResultBaseViewModel(appDispatchers, pushUseCase)
