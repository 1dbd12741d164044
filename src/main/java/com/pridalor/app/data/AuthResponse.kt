package com.pridalor.app.data

/**
 * The token and the user come together, and neither is nullable.
 */
data class AuthResponse(val token: String, val user: UserDto)
