package com.pridalor.app.data

/**
 * Every section is nullable, so each may be absent and needs a null check.
 */
data class ConfigResponse(
    val update: UpdateInfo?,
    val referral: ReferralConfig?,
    val general: GeneralConfig?,
    val checkin: CheckinConfig?,
    val announcement: Announcement?,
)
