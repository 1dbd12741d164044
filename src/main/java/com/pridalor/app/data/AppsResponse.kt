package com.pridalor.app.data

/**
 * The app list comes wrapped in an object, not as a bare array.
 */
data class AppsResponse(val apps: List<AppDto>)
