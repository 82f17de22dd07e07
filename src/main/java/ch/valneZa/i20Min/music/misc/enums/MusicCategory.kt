package ch.valneZa.i20Min.music.misc.enums

/** The page of the music tab to open: radio, podcasts, or whichever was open (UNKNOWN). */
enum class MusicCategory {
    RADIO,
    PODCASTS,
    UNKNOWN,
}
