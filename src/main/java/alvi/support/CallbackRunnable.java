/*
 * Runnable that defers one of two actions chosen by kind. Kind 0 shows target and argument as text
 * on the current overlay manager; any other kind completes target with argument.
 */
package alvi.support;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityOverlayManager scrollView = com.melrefen.AlviDisplay.overlayManager;
                // The overlay manager may be unset, and the text is then dropped without error.
                if (scrollView != null) {
                    scrollView.displayText((String) target, (String) argument);
                }
                return;
            default:
                ((async.Completion) target).complete(argument);
        }
    }
}
