/*
 * Message-only exception that callers can catch as an IllegalStateException.
 */
package j70;

public final class ClosedSendChannelException extends IllegalStateException {
    public ClosedSendChannelException(String s) {
        super(s);
    }

    public ClosedSendChannelException(String s, int i) {
        super(s);
    }
}
