// Stand-in for the audio-ad SDK's stream manager type (shrunk to el.c_2 in the app's build), which
// no registry here serves.
package el

interface c_2 {
    fun addListener(listener: b_2)

    fun removeListener(listener: b_2)

    fun play(url: String)

    fun stop()
}
