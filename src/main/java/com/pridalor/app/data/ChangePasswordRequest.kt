/*
 * Serializable request body that holds the current password and the new password.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(val currentPassword: String, val newPassword: String)
