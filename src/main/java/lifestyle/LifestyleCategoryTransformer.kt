package lifestyle

import javax.inject.Inject

/**
 * The lifestyle categories' feed transformer, which the article list's view model is built with
 * (ArticleListViewModel_Factory). The view model holds it for the lifestyle tab's feeds but calls
 * none of its work, so it carries none.
 */
class LifestyleCategoryTransformer @Inject constructor()
