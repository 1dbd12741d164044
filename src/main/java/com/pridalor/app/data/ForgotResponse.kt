package com.pridalor.app.data

/**
 * token and user are nullable regardless of reset, so check each before use.
 */
data class ForgotResponse(val reset: Boolean, val token: String?, val user: UserDto?)
