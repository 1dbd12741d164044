package com.pridalor.app.data

/**
 * error is nullable, so callers must handle a body without a message.
 */
data class ErrorBody(val error: String?)
