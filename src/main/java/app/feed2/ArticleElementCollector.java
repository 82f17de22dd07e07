/*
 * Receives template strings from a coroutine flow and posts one article element's HTML to the view
 * model's webElement. A non-null template has every &src& placeholder replaced by the element's
 * URL. A null emission falls back to the element's embed code, and nothing is posted when that is
 * null too.
 */
package app.feed2;

import ch.valneza.unity.sdk.model.data.UnityArticle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ArticleElementCollector implements FlowCollector<String> {
    public final VideoViewModel viewModel;
    public final UnityArticle.Element $element;

    public ArticleElementCollector(VideoViewModel viewModel, UnityArticle.Element element) {
        this.viewModel = viewModel;
        this.$element = element;
    }

    @Override
    public Object emit(String template, Continuation<? super Unit> continuation) {
        if (template != null) {
            String elementUrl = this.$element.getUrl();
            // A null URL becomes an empty string, so "<iframe src=&src&>" turns into "<iframe
            // src=>" rather than containing the text "null".
            String html = template.replace("&src&", elementUrl == null ? "" : elementUrl);
            this.viewModel.webElement.postValue(html);
        } else {
            String embedCode = this.$element.getEmbedCode();
            if (embedCode != null) {
                this.viewModel.webElement.postValue(embedCode);
            }
        }
        return Unit.INSTANCE;
    }
}
