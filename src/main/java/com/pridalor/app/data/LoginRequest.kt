/*
 * Carries phone, password and device id as one serializable login body.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(val phone: String, val password: String, val deviceId: String)
