/*
 * Wraps gift codes in one serializable object under the giftCodes key.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class GiftCodesResponse(val giftCodes: List<GiftCodeDto>)
