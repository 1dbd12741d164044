/*
 * Referral settings defaulting to enabled, 5.0 per referral and 10 needed when absent.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReferralConfig(
    val enabled: Boolean = true,
    val perReferral: Double = 5.0,
    val needed: Int = 10
)
