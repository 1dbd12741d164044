/*
 * Carries a single push token string as a serializable request body.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenRequest(val token: String)
