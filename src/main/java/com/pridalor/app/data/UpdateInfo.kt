package com.pridalor.app.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so this can be built empty: versionCode 0 and force false.
 */
@Serializable
data class UpdateInfo(
    val versionCode: Int = 0, val versionName: String? = null,
    val apkUrl: String? = null, val force: Boolean = false, val notes: String? = null
) {
    companion object {
        /** Compose's stability flag for this class, which its compiler would add: stable. */
        @JvmField val `$stable` = 0
    }
}
