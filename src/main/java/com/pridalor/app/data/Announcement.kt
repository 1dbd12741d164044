/*
 * Serializable announcement with display text and an optional, nullable URL.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Announcement(val text: String, val url: String?)
