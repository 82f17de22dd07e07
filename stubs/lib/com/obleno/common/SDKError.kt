// Stand-in for the audio-ad SDK's error type (com.obleno.common.SDKError), which no registry here
// serves.
package com.obleno.common

class SDKError(code: SDKErrorCode, message: String? = null) {
    enum class SDKErrorCode(val rawValue: Int) {
        GENERAL_ERROR(1000),
        NETWORK_ERROR(1001),
        PLAYBACK_ERROR(1002),
        DOWNLOAD_ERROR(1003)
    }
}
