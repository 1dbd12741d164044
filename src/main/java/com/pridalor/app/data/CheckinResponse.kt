/*
 * Serializable check-in state: streak counters, per-day entries, the balance, and a claimed result
 * that may be null.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckinResponse(
    val enabled: Boolean,
    val claimedToday: Boolean,
    val streak: Int,
    val nextStreak: Int,
    val lastAmount: Int,
    val days: List<CheckinDay>,
    val balance: Int,
    val claimed: CheckinClaimed?,
)
