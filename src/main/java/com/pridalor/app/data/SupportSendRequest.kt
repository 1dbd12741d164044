/*
 * Serializable payload that carries one message text under the key body.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportSendRequest(val body: String)
