package com.pridalor.app.data

/**
 * Both the device id and the version code are required.
 */
data class AppOpenRequest(val deviceId: String, val versionCode: Int)
