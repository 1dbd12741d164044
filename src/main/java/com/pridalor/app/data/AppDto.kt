package com.pridalor.app.data

/**
 * Only category and badge default to null; the other nullable fields must be present.
 */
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
