// Stand-in for the audio-ad SDK's DVR buffer info (com.ad.core.streaming), which no registry here
// serves.
package com.ad.core.streaming

class DvrBufferInfo(bufferStartEpochMs: Long, bufferEndEpochMs: Long)
