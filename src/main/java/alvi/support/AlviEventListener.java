/*
 * Acts by the kind fixed at construction. As a listener event, kind 1 tells a PlayerListener that
 * its first frame was rendered. As a shake callback, every shake clears the UI through AlviUi.
 */
package alvi.support;

import media.ListenerEvent;

import player.PlayerListener;

public final class AlviEventListener implements shake.ShakeCallback, ListenerEvent {

    public final int kind;

    public AlviEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object m) {
        switch (kind) {
            case 1:
                ((PlayerListener)m).onRenderedFirstFrame();
                return;
            default:
                ((events.EventReceiver) m).getClass();
        }
    }

    @Override
    public void hearShake() {
        com.melrefen.AlviUi.ui.clearUI();
    }
}
