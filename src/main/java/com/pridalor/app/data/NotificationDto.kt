package com.pridalor.app.data

/**
 * giftCodeId and createdAt may be null; callers must handle both.
 */
data class NotificationDto(
    val id: Long,
    val title: String,
    val body: String,
    val giftCodeId: Long?,
    val createdAt: String?
)
