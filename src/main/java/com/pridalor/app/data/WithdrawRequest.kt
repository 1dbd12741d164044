/*
 * Serializable withdrawal payload that carries the UPI id and name as required strings.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequest(val upiId: String, val upiName: String)
