package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pridalor.app.R
import com.pridalor.app.data.Lang
import com.pridalor.app.data.UpdateInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's self-update: downloads the new APK, then installs it; when installs from this app are
 * not allowed yet, asks for that and leaves the file in AppGlobals.pendingApk, which MainActivity
 * installs on its next resume. Its status shows in the update dialog.
 */
class SelfUpdater {
    /** Null while idle; else the line the dialog shows. */
    @JvmField val status = MutableState(null)
    private val scope = CoroutineScope(SupervisorJob() + MainDispatcher)

    fun update(activity: Activity, info: UpdateInfo) {
        status.value = Lang.INSTANCE.str(R.string.downloading)
        scope.launch {
            val file = try {
                AppGlobals.downloadApk(activity, info.apkUrl!!, "update-${info.versionCode}.apk")
            } catch (e: IOException) {
                status.value = Lang.INSTANCE.str(R.string.no_internet)
                return@launch
            }
            if (activity.packageManager.canRequestPackageInstalls()) {
                status.value = null
                AppGlobals.installApk(activity, file)
            } else {
                AppGlobals.pendingApk = file
                status.value = Lang.INSTANCE.str(R.string.allow_install)
                activity.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)))
            }
        }
    }
}
