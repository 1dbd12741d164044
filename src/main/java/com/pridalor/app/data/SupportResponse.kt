package com.pridalor.app.data

/**
 * Only wraps the list. Nothing here sorts, filters or limits the messages.
 */
data class SupportResponse(val messages: List<SupportMessage>)
