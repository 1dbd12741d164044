package com.pridalor.app.data

import kotlinx.serialization.Serializable

// ===== Forgot password =====
@Serializable
data class ForgotRequest(val phone: String, val deviceId: String, val newPassword: String)
