/*
 * Serializable request body pairing a device id string with an integer version code.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AppOpenRequest(val deviceId: String, val versionCode: Int)
