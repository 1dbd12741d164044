package com.pridalor.app.data

/**
 * Carries a single SupportMessage, the same type used in the message list.
 */
data class SupportSendResponse(val message: SupportMessage)
