/*
 * Serializable registration payload; only referralCode is nullable, and no field has a default
 * value.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val phone: String, val password: String,
    val referralCode: String?, val deviceId: String, val consent: Boolean
)
