/*
 * Pairs a user with a balance; unread support count and latest notification id default to zero.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    val user: UserDto,
    val balance: Int,
    val supportUnread: Int = 0,
    val latestNotificationId: Long = 0
)
