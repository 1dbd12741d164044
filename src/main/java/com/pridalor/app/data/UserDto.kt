package com.pridalor.app.data

/**
 * referralCode may be null. id and phone are always required.
 */
data class UserDto(val id: Long, val phone: String, val referralCode: String?)
