package com.pridalor.app.data

/**
 * Each day carries a min and max range rather than a single amount.
 */
data class CheckinDay(val day: Int, val min: Int, val max: Int, val claimed: Boolean)
