package com.pridalor.app.data

/**
 * logoUrl and packageName may be null; id, name and sourceType cannot be.
 */
data class GiftApp(val id: Long, val name: String, val logoUrl: String?, val sourceType: String, val packageName: String?)
