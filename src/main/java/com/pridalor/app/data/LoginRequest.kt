package com.pridalor.app.data

/**
 * Carries the password in plain fields; deviceId is sent with every login.
 */
data class LoginRequest(val phone: String, val password: String, val deviceId: String)
