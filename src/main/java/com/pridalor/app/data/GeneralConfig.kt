package com.pridalor.app.data

// ===== App config =====
data class GeneralConfig(
    val supportText: String? = null,
    val termsUrl: String? = null,
    val privacyUrl: String? = null,
    val shareUrl: String? = null,
)
