/*
 * Serializable gift app entry where only logoUrl and packageName may be null.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class GiftApp(val id: Long, val name: String, val logoUrl: String?, val sourceType: String, val packageName: String?)
