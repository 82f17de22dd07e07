package ch.valneza.unity.ui.misc.share

/**
 * Sharing through WhatsApp. The app reaches WhatsApp through the system share sheet
 * (ShareUtils.shareIntent), so nothing is asked of this class; ShareUtils holds it.
 */
class WhatsAppUtils
