package com.pridalor.app.data

import com.pridalor.app.R
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * Runs an API call and turns every failure into something to show the user.
 * HTTP errors carry the server's `{error}` message when the body has one,
 * otherwise a message with the status code.
 */
suspend fun <T> call(block: suspend (ApiService) -> T): Result<T> = try {
    Result.success(block(Api.INSTANCE.service))
} catch (e: HttpException) {
    Result.failure(Exception(e.errorMessage()))
} catch (e: IOException) {
    Result.failure(Exception(Lang.INSTANCE.str(R.string.no_internet)))
} catch (e: CancellationException) {
    // A cancelled caller stops here, with no failure to show.
    throw e
} catch (e: Exception) {
    // This catch-all must stay last, or it would hide the network and HTTP messages.
    Result.failure(Exception(Lang.INSTANCE.str(R.string.something_wrong)))
}

private fun HttpException.errorMessage(): String {
    val body = try {
        // Reading the error body can itself fail; a null then falls back to the status-code
        // message.
        response()?.errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    val serverMessage = body?.let {
        try {
            // A body that isn't JSON or lacks the error field yields null, so the code message is
            // used.
            Json.decodeFromString<ErrorBody>(it).error
        } catch (e: Exception) {
            null
        }
    }
    return serverMessage ?: Lang.INSTANCE.str(R.string.something_wrong_code, code())
}
