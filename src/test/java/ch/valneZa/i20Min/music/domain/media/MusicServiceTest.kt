/*
 * Builds MusicService with Robolectric's service controller, gets its player through onGetSession,
 * destroys the service, and then checks that the player no longer prepares. The session's
 * controller info names this app's own package and process uid.
 */
package ch.valneZa.i20Min.music.domain.media

import android.os.Process
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import ch.valneZa.i20Min.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/** The music service releases its player when it ends, also a player that never played. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class MusicServiceTest {

    @Test
    fun anIdlePlayerIsReleasedWhenTheServiceEnds() {
        val controller = Robolectric.buildService(MusicService::class.java).create()
        val service = controller.get()
        // onGetSession may return null, hence the !!, and the player it gives has not played
        // anything yet.
        val player = service.onGetSession(MediaSession.ControllerInfo(service.packageName, Process.myUid()))!!.player
        assertEquals(Player.STATE_IDLE, player.playbackState)

        controller.destroy()
        // A released player prepares nothing.
        player.setMediaItem(MediaItem.fromUri("https://example.com/stream.mp3"))
        player.prepare()
        // A player that was not released would leave STATE_IDLE once prepared with a media item.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
