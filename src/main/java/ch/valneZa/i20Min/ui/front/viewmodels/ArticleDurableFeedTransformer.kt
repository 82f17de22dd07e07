package ch.valneZa.i20Min.ui.front.viewmodels

import android.content.Context
import app.factory2.CommunityViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * The feed transformer of the durable (non-Lessentiel) build, handed to the category feed's view
 * model with what it reads: the tenant, the remote config, the front recommender and the language.
 */
class ArticleDurableFeedTransformer(
    val unityTargetConfig: UnityTargetConfig,
    val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    val firebaseConfigObservableValues: FirebaseConfigObservableValues,
    val frontRecommenderUseCase: CommunityViewModel,
    val context: Context,
    val localeManager: LocaleManager
)
