package app.feed2;

import androidx.lifecycle.MutableLiveData;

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

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(String str, Continuation<? super Unit> continuation) {
        String string = str;
        // A non-null value takes priority over the embed code. If both are absent, nothing is
        // posted.
        if (string != null) {
            MutableLiveData mutableLiveData = this.viewModel.webElement;
            UnityArticle.Element element = this.$element;
            String string2 = element.getUrl();
            // A missing element URL is passed as an empty string, never as null.
            String string4 = string.replace("&src&", string2 == null ? "" : string2);
            // postValue works off the main thread, but values posted in quick succession may
            // collapse to the last one.
            mutableLiveData.postValue(string4);
        } else {
            String embedCode = this.$element.getEmbedCode();
            if (embedCode != null) {
                this.viewModel.webElement.postValue(embedCode);
            }
        }
        return Unit.INSTANCE;
    }
}
