/*
 * Serializable response that wraps the list of AppDto entries under its apps field.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AppsResponse(val apps: List<AppDto>)
