package com.pridalor.app.data

/**
 * Only sourceType is non-null; url, fileName and packageName may each be null.
 */
data class DownloadResponse(
    val sourceType: String,
    val url: String?,
    val fileName: String?,
    val packageName: String?,
)
