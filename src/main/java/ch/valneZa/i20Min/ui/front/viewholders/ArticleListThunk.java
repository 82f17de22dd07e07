/*
 * Function0 with three behaviors chosen by kind. Kind 0 returns ArticleViewHolder.isFrontPage(),
 * kind 1 returns Unit, and any other kind builds a list from an iterator over an empty ok.f_2
 * array.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import app.factory.Navigator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class ArticleListThunk implements Function0 {
    public final int kind;

    public ArticleListThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArticleViewHolder.isFrontPage();
            case 1:
                Navigator.MainScreenCompanion mainScreenCompanion = Navigator.Companion;
                return Unit.INSTANCE;
            default:
                // Service lookup with no registered implementations
                Iterator iterator;
                // Any Throwable raised while making the iterator is rethrown as
                // ServiceConfigurationError, which keeps the cause and its message.
                try {
                    iterator = Arrays.asList(new ok.f_2[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator becomes a Sequence, then a List, and is then handed to
                // ok.c_2.toImmutableList. Because the array is empty, that list has no elements.
                return ok.c_2.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
        }
    }
}
