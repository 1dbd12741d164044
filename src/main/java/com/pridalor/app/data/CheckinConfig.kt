package com.pridalor.app.data

/** Whether check-in is open at all. */
data class CheckinConfig(val enabled: Boolean = true)
