/*
 * Kotlin Function0 that on $r8$classId 0 returns StoryCommentsFragment.articleIdDelegate for its
 * fragment, and on any other value returns getDiskCache() from f$0 cast to xj.p_2.
 */
package ch.valneza.unity.comments.ui;

import kotlin.jvm.functions.Function0;

public final class StoryCommentsSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StoryCommentsSupplier(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                return StoryCommentsFragment.articleIdDelegate((StoryCommentsFragment) obj);
            default:
                return ((xj.p_2) obj).getDiskCache();
        }
    }
}
