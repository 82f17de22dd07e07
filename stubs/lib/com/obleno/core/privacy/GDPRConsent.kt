// Stand-in for the audio-ad SDK's consent values (com.obleno.core.privacy), which no registry here
// serves.
package com.obleno.core.privacy

enum class GDPRConsent { NOT_APPLICABLE, GRANTED, DENIED }
