/*
 * Serializable app record; category and badge may be absent from input and then default to null.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AppDto(
    val id: Long,
    val name: String,
    val logoUrl: String?,
    val sourceType: String,
    val packageName: String?,
    val sizeBytes: Long?,
    val featured: Boolean,
    val category: String? = null,
    val badge: String? = null,
)
