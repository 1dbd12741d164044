package com.pridalor.app.data

/**
 * createdAt is nullable, so anything showing the time must handle a missing value.
 */
data class SupportMessage(
    val id: Long, val fromSupport: Boolean, val body: String, val createdAt: String?
)
