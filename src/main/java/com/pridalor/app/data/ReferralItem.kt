/*
 * One referral record: phone, status, integer amount, nullable reason and creation time.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralItem(
    val phone: String,
    val status: String,
    val amount: Int,
    val reason: String?,
    val createdAt: String?
)
