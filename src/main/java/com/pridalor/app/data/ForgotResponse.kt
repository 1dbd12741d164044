/*
 * Serializable reset result: a non-null reset flag plus a nullable token and user.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ForgotResponse(val reset: Boolean, val token: String?, val user: UserDto?)
