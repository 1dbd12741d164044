/*
 * One notification's title and body, with nullable linked gift code id and creation time.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val id: Long,
    val title: String,
    val body: String,
    val giftCodeId: Long?,
    val createdAt: String?
)
