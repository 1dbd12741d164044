/*
 * Serializable user record with an id, a phone and a nullable referralCode.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(val id: Long, val phone: String, val referralCode: String?)
