/*
 * Runnable that, by $r8$classId, either calls StoryCommentsFragment.runAdReload (0) or pauses a
 * ChunkPlayer through setPlaying(false) (any other value); f$0 must match the cast of its branch.
 */
package ch.valneza.unity.comments.ui;

import player.ChunkPlayer;

public final class CommentsRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CommentsRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                StoryCommentsFragment.runAdReload((StoryCommentsFragment) obj);
                return;
            default:
                ((ChunkPlayer) obj).setPlaying(false);
                return;
        }
    }
}
