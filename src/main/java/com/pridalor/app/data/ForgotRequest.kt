package com.pridalor.app.data

// ===== Forgot password =====
data class ForgotRequest(val phone: String, val deviceId: String, val newPassword: String)
