package com.pridalor.app.data

import kotlinx.serialization.Serializable

/**
 * Wraps the withdrawal history in an object under the key withdrawals.
 */
@Serializable
data class WithdrawalsResponse(val withdrawals: List<WithdrawalDto>)
