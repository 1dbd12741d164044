/*
 * Wraps a single SupportMessage, serialized under the key message.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportSendResponse(val message: SupportMessage)
