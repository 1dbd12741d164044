/*
 * Serializable check-in day entry with integer min and max values and a claimed flag.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckinDay(val day: Int, val min: Int, val max: Int, val claimed: Boolean)
