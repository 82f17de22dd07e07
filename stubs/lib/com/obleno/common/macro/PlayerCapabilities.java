// Stand-in for the audio-ad SDK's player capability names (com.obleno.common.macro), which no
// registry here serves.
package com.obleno.common.macro;

public enum PlayerCapabilities {
    AUTOPLAY,
    MUTE,
    SKIP,
    FULLSCREEN
}
