/*
 * Supplies a value from one of three targets. Variant 0 returns the rating fragment's view-model
 * factory through a static accessor, and variant 1 returns the cockpit fragment's factory. Any
 * other variant enqueues the held PendingTask with IsPlayedCallback and returns Unit. In that last
 * case the field named fragment holds a PendingTask, not a fragment.
 */
package ch.valneza.unitystory.ui.rating;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tasks.PendingTask;

import playback.IsPlayedCallback;

// Shared supplier; variant selects which target provides the value.
public final class RatingSupplier implements Function0 {
    public final int variant;
    public final Object fragment;

    public RatingSupplier(Object fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UnityContentRatingFragment.getVmFactory((UnityContentRatingFragment) this.fragment);
            case 1:
                CockpitFragment.Companion companion = CockpitFragment.Companion;
                return ((CockpitFragment) this.fragment).getViewModelFactory();
            default:
                // Read only for its class-initialization side effect.
                int stability = PendingTask.stability;
                PendingTask task = (PendingTask) this.fragment;
                // Every invoke in this branch calls enqueue again with the same task.
                IsPlayedCallback.enqueue(task);
                return Unit.INSTANCE;
        }
    }
}
