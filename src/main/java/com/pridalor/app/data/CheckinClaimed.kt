/*
 * Serializable result that pairs an integer amount with an integer streak.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckinClaimed(val amount: Int, val streak: Int)
