/*
 * A single serializable support message; only createdAt may be null.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessage(
    val id: Long, val fromSupport: Boolean, val body: String, val createdAt: String?
)
