package com.pridalor.app.data

import kotlinx.serialization.Serializable

/** Whether check-in is open at all. */
@Serializable
data class CheckinConfig(val enabled: Boolean = true)
