package com.pridalor.app.data

/**
 * Sends the push token wrapped in an object, not as a bare string.
 */
data class PushTokenRequest(val token: String)
