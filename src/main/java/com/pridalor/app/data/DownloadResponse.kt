/*
 * Serializable download info: a non-null sourceType plus nullable url, fileName and packageName.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class DownloadResponse(
    val sourceType: String,
    val url: String?,
    val fileName: String?,
    val packageName: String?,
)
