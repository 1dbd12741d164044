/*
 * Serializable withdrawal record; SerialName maps upiId and createdAt to snake_case JSON keys,
 * while other fields keep their names.
 */
package com.pridalor.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalDto(
    val id: Long, val amount: Int, @SerialName("upi_id") val upiId: String?,
    val status: String, val note: String?, @SerialName("created_at") val createdAt: String?
)
