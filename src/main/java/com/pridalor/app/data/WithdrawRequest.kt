package com.pridalor.app.data

/**
 * Both fields are non-null, but empty strings are not rejected here.
 */
data class WithdrawRequest(val upiId: String, val upiName: String)
