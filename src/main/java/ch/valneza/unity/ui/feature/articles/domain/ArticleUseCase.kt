package ch.valneza.unity.ui.feature.articles.domain

/**
 * The article use case of the app component (AppComponent.getArticleUseCase), handed to the
 * teaser use cases. Only what the compiled callers use is written here.
 */
class ArticleUseCase
