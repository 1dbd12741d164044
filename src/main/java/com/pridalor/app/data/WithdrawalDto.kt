package com.pridalor.app.data

import kotlinx.serialization.Serializable
import unnamed.cu1

/**
 * upiId and createdAt are annotated with the names upi_id and created_at, and both are nullable.
 */
@Serializable
data class WithdrawalDto(
    val id: Long, val amount: Int, @cu1("upi_id") val upiId: String?,
    val status: String, val note: String?, @cu1("created_at") val createdAt: String?
)
