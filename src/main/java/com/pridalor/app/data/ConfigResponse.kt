/*
 * Serializable app configuration whose five sections (update, referral, general, check-in,
 * announcement) are each nullable.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponse(
    val update: UpdateInfo?,
    val referral: ReferralConfig?,
    val general: GeneralConfig?,
    val checkin: CheckinConfig?,
    val announcement: Announcement?,
)
