/*
 * Carries up to four arguments so that a poll update for a StoryDetailsJSObject, or a
 * RenderController call with a BillboardInfo, a collection and a ComponentObject, can run later as
 * a plain Runnable. Nothing is checked at construction; types are enforced only by the casts
 * inside run().
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unitysdk.data.model.polls.Poll;

import com.mousebird.maply.BillboardInfo;
import com.mousebird.maply.ComponentObject;
import com.mousebird.maply.RenderController;

import java.util.Collection;

// Runs a poll action or a billboard render action, depending on the selector.
public final class PollRenderTask implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PollRenderTask(final int selector, final Object first, final Object second, final Object third, final Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                StoryDetailsJSObject.handlePoll((StoryDetailsJSObject) this.first, (Poll) this.second, (String) this.third, (String) this.fourth);
                return;
            default:
                // Every selector other than 0 lands here, so a wrong selector surfaces as
                // ClassCastException.
                RenderController.i((RenderController) this.first, (BillboardInfo) this.second, (Collection) this.third, (ComponentObject) this.fourth);
                return;
        }
    }
}
