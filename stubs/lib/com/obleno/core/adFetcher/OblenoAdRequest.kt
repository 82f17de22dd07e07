// Stand-in for the audio-ad SDK's ad request type (com.obleno.core.adFetcher), which no registry
// here serves.
package com.obleno.core.adFetcher

class OblenoAdRequest {
    enum class HttpProtocol { HTTP, HTTPS }
}
