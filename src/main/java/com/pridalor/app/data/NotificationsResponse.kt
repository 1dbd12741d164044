package com.pridalor.app.data

/**
 * Wraps the list in an object under the key notifications.
 */
data class NotificationsResponse(val notifications: List<NotificationDto>)
