/*
 * Function0 chosen by kind. Kind 0 returns SliderContentViewHolder.provideSliderValue(), and any
 * other kind returns zj.n_2.singletonDiskCache().
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import kotlin.jvm.functions.Function0;

public final class SliderCacheThunk implements Function0 {
    public final int kind;

    public SliderCacheThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SliderContentViewHolder.provideSliderValue();
            // No target is stored, so the result depends only on kind.
            default:
                return zj.n_2.singletonDiskCache();
        }
    }
}
