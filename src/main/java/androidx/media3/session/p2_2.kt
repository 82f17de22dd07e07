/*
 * Encodes session events to UTF-8 bytes for a transport, and sends a session call that clears the
 * video surface.
 */
package androidx.media3.session

import android.os.RemoteException
import sessions.SessionEvent
import sessions.SessionEvents
import transport.Transformer
import kotlin.text.Charsets

public class p2_2(
    @JvmField public val target: Any
) : c6_2, Transformer<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        val event = o as SessionEvent
        // The encoder produces a string, which is converted to UTF-8 bytes for the return value.
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        event.eventType.name
        val bytes = encoded.toByteArray(Charsets.UTF_8)
        return bytes
    }

    @Throws(RemoteException::class)
    override fun b(session: g0_2, sequence: Int) {
        session.setVideoSurface((target as j6_2).c, sequence, null)
    }
}
