/*
 * A callback with one argument-free method, onAdEvent, that returns nothing.
 */
package melsadex.adslot;

public interface AdSlotCallback {
    void onAdEvent();
}
