package com.pridalor.app.data

/**
 * Wraps the list in an object under the key giftCodes.
 */
data class GiftCodesResponse(val giftCodes: List<GiftCodeDto>)
