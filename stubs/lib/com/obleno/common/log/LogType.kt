// Stand-in for the audio-ad SDK's log levels (com.obleno.common.log), which no registry here serves.
package com.obleno.common.log

enum class LogType { v, d, i, w, e }
