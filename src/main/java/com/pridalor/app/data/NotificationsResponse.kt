/*
 * Wraps notifications in one serializable object under the notifications key.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(val notifications: List<NotificationDto>)
