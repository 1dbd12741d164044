package com.pridalor.app.data

/**
 * Only the body is sent. No id, sender or time is set here.
 */
data class SupportSendRequest(val body: String)
