package com.pridalor.app.data

import kotlinx.serialization.Serializable

// ===== App config =====
@Serializable
data class GeneralConfig(
    val supportText: String? = null,
    val termsUrl: String? = null,
    val privacyUrl: String? = null,
    val shareUrl: String? = null,
)
