package app.articles2

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage

/**
 * Loads the teasers of a category and the stories behind them (built by ArticleDetailsLoaderFactory).
 * Only what the compiled callers use is written here.
 */
class TeasersUseCase(
    private val config: FirebaseConfigValuesProvider,
    private val articleUseCase: ArticleUseCase,
    private val deviceConfiguration: DeviceConfiguration,
    private val articleActivityRepository: ArticleActivityRepository,
    private val secondDeviceConfiguration: DeviceConfiguration,
    private val storage: InMemoryArticleDetailsStorage,
    private val articleDetailDao: ArticleDetailDao,
    private val converter: ObjectToStringConverter,
)
