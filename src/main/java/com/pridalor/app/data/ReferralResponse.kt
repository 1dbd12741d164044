/*
 * Serializable referral summary holding a code, counts, balance, withdrawal flags and recent
 * ReferralItem entries; no field has a default value.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralResponse(
    val enabled: Boolean,
    val code: String,
    val perReferral: Int,
    val needed: Int,
    val minWithdraw: Int,
    val balance: Int,
    val progress: Int,
    val canWithdraw: Boolean,
    val hasPendingWithdrawal: Boolean,
    val recent: List<ReferralItem>
)
