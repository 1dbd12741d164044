package com.pridalor.app.data

/**
 * The current password is sent along with the new one.
 */
data class ChangePasswordRequest(val currentPassword: String, val newPassword: String)
