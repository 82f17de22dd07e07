/*
 * Logs any exception that reaches this coroutine context element at debug level through Timber and
 * does nothing else, so the failure is not rethrown.
 */
package app.bridge2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class ArticleLoadingPresenter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ArticleLoadingPresenter(CoroutineExceptionHandler.Key key) {
        super(key);
    }


    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Only the throwable is logged; the context argument is ignored.
        Timber.Forest.d(throwable);
    }

    public ArticleLoadingPresenter(CoroutineContext.Key key) {
        super(key);
    }
}
