package com.pridalor.app.data

/**
 * Both amount and streak are whole numbers.
 */
data class CheckinClaimed(val amount: Int, val streak: Int)
