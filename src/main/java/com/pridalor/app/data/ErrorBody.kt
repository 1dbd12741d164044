/*
 * Serializable body carrying a single error message, which may be null.
 */
package com.pridalor.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorBody(val error: String?)
