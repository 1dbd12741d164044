/*
 * Holds one gift code, its reward text, nullable expiry and creation times, and app.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class GiftCodeDto(
    val id: Long,
    val code: String,
    val rewardText: String,
    val expiresAt: String?,
    val createdAt: String?,
    val isNew: Boolean,
    val app: GiftApp
)
