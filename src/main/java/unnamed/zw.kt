package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.pridalor.app.R
import com.pridalor.app.data.Lang
import com.pridalor.app.data.call
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A shrunk class that merged the app's opening of apps (L) with library members, which hand on to
 * the stand-ins.
 */
object zw {
    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) { content }. */
    @JvmStatic
    fun h(
        modifier: z01?, state: av0?, contentPadding: hb1?, verticalArrangement: VerticalArrangement?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: jd0, composer: lr, changed: Int, defaults: Int,
    ) = LazyLists.lazyContainer("LazyColumn", modifier, state, content, composer)

    /** launch(context, block); defaults bit 0 leaves the context empty. */
    @JvmStatic fun J(scope: CoroutineScope, context: CoroutineContext?, block: nd0, defaults: Int) =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!) { (block as suspend (Any?) -> Any?)(this) }

    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun <T> Q(context: CoroutineContext, block: nd0) = withContext(context) { (block as suspend (Any?) -> Any?)(this) as T }

    /**
     * Opens an app: asks the server for its download, then by source type opens the store page for
     * the package, downloads the APK and starts its install, or opens the link; then reports the
     * open. A failure goes to onFailure as its message.
     */
    @JvmStatic
    suspend fun L(activity: Activity, appId: Long, name: String, onFailure: UnaryFunction) {
        val download = call { it.download(appId) }.getOrElse {
            onFailure(it.message)
            return
        }
        try {
            when (download.sourceType) {
                "play" -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + download.packageName)))
                "apk" -> AppGlobals.installApk(activity, AppGlobals.downloadApk(activity, download.url!!, download.fileName ?: "$name.apk"))
                else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(download.url)))
            }
        } catch (e: IOException) {
            onFailure(Lang.INSTANCE.str(R.string.no_internet))
            return
        } catch (e: ActivityNotFoundException) {
            onFailure(Lang.INSTANCE.str(R.string.something_wrong))
            return
        }
        call(SuspendBlock(2, null, 8))
    }
}
