// Stand-in for the audio-ad SDK's player state names (com.obleno.common.macro), which no registry
// here serves.
package com.obleno.common.macro;

public enum PlayerState {
    MUTED,
    FULLSCREEN,
    BACKGROUND
}
