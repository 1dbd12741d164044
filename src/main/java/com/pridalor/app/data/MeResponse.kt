package com.pridalor.app.data

/**
 * supportUnread and latestNotificationId default to 0 when a caller omits them.
 */
data class MeResponse(
    val user: UserDto,
    val balance: Int,
    val supportUnread: Int = 0,
    val latestNotificationId: Long = 0
)
