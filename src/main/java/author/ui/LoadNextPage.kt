/*
 * Hands the paginator's data, extended by the next page, to processAuthorArticles.
 */
package author.ui

suspend fun AuthorDetailsPresenter.loadNextPage() {
    processAuthorArticles(articlesPaginator.getDataWithNextPage())
}
