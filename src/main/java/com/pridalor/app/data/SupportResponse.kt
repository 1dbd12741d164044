/*
 * Wraps a list of SupportMessage entries under the JSON key messages.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportResponse(val messages: List<SupportMessage>)
