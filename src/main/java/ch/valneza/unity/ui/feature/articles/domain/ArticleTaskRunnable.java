/*
 * Runs one of three deferred actions chosen by kind, casting the stored target to the type that
 * action needs.
 */
package ch.valneza.unity.ui.feature.articles.domain;

import com.mousebird.maply.LayerThread;

import t2.c3_2;

public final class ArticleTaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public ArticleTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // kind 0 resets a PaginationHelper's page loading flag, 1 calls LayerThread, and any other
        // value calls c3_2; a target of the wrong type throws ClassCastException when the action
        // runs.
        switch (kind) {
            case 0: {
                PaginationHelper.resetPageLoadingFlag((PaginationHelper) target);
                return;
            }
            case 1: {
                LayerThread.a((LayerThread) this.target);
                return;
            }
            default: {
                ((c3_2) this.target).d();
                return;
            }
        }
    }
}
