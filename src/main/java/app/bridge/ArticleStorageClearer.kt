/*
 * Deletes all articles held in the application's in-memory article details storage.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication

class ArticleStorageClearer(private val application: MainApplication) {
    fun clear() {
        application.inMemoryArticleDetailsStorage.get().deleteArticles()
    }
}
