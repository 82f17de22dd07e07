// Stand-in for the media player SDK's audio renderer listener (shrunk to jp.g1_2 in the app's
// build), which no registry here serves.
package jp

interface g1_2 {
    fun onAudioEnabled(counters: np.f_2)
}
