// Stand-in for the audio-ad SDK's ad-server config (com.obleno.core.streaming.AfrConfig), which no
// registry here serves.
package com.obleno.core.streaming

import com.obleno.core.adFetcher.OblenoAdRequest

class AfrConfig(
    httpProtocol: OblenoAdRequest.HttpProtocol,
    server: String,
    path: String
)
