package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

// Stores the article in the database and in the in-memory cache; failures of either step are ignored.
internal suspend fun saveTicketArticle(
    repository: UnityRepository,
    articleDetail: ArticleDetail,
    storyId: String,
) {
    runCatching { repository.articleDetailDao.save(articleDetail) }
    // Kept separate so the cache is still updated when the database save throws.
    runCatching {
        repository.inMemoryArticleDetailsStorage.putArticle(
            storyId,
            articleDetail
        )
    }
}
