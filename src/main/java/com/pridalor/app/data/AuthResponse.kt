/*
 * Serializable response that carries a token string together with a UserDto.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(val token: String, val user: UserDto)
