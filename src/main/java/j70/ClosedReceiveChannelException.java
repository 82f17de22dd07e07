/*
 * Exception that carries only a message; extending NoSuchElementException lets callers catch it as
 * that type.
 */
package j70;

import java.util.NoSuchElementException;

public final class ClosedReceiveChannelException extends NoSuchElementException {
    public ClosedReceiveChannelException(String s) {
        super(s);
    }

    public ClosedReceiveChannelException(String s, int i) {
        super(s);
    }
}
