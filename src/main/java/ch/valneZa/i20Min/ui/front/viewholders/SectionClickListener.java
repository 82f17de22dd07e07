/*
 * Click listener that stores a payload and a RecyclerView.ViewHolder and reads both according to
 * kind. In the language branch it fires the holder's onClick callback only when the pair, its
 * LanguageItem and the callback are all non-null and the pair's Boolean is false.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageViewHolder;

import ch.valneza.tmn.data.models.remoteConfig.LanguageItem;
import ch.valneza.unity.sdk.model.domain.SectionItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 forwards a SectionItem teaser click to ArticleValsavelSectionViewHolder. Other kinds
 * expect a Pair of LanguageItem and Boolean with a LanguageViewHolder.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public SectionClickListener(Object payload, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LanguageItem languageItem;
        RecyclerView.ViewHolder holder = this.holder;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ArticleValsavelSectionViewHolder.onTeaserClicked((SectionItem) payload, (ArticleValsavelSectionViewHolder) holder, view);
                return;
            default:
                Pair pair = (Pair) payload;
                // For example, Pair(item, false) calls onClick(item), while Pair(item, true) or
                // Pair(null, false) does nothing. A non-null first element with a null second
                // element throws NullPointerException on unboxing.
                if (pair != null && (languageItem = (LanguageItem) pair.getFirst()) != null && !((Boolean) pair.getSecond()).booleanValue()) {
                    // The holder is cast only after the pair checks pass, so a holder of the wrong
                    // class fails only on clicks that would fire the callback.
                    LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                    Function1 onClick = languageViewHolder.onClick;
                    // The onClick field is read once into a local, and when it is null the click
                    // is dropped.
                    if (onClick != null) {
                        onClick.invoke(languageItem);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
