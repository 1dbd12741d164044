package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.pridalor.app.MainActivity
import com.pridalor.app.data.ConfigResponse
import com.pridalor.app.data.RemoteConfig
import com.pridalor.app.data.Session
import com.pridalor.app.data.call
import kotlin.coroutines.Continuation

/**
 * Opens what a pending notification names (kind 1): support, the gift code (its id in the shared
 * dialog state), or the notifications.
 */
class DialogEffect(
    private val navController: NavController,
    private val activity: MainActivity,
    private val pending: MutableState,
    private val dialogState: MutableState,
    completion: Continuation<Any?>?,
    kind: Byte,
) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        val notification = pending.value as PendingNotification? ?: return Unit
        val giftCodeId = notification.giftCodeId
        when {
            notification.kind == 4 -> MainActivity.navigateIfResumed(navController, "support")
            giftCodeId != null -> {
                dialogState.value = giftCodeId
                MainActivity.navigateIfResumed(navController, "giftcodes")
            }
            else -> MainActivity.navigateIfResumed(navController, "notifications")
        }
        return Unit
    }
}

/**
 * What runs when the session token changes (kind 2): once signed in, the notification permission
 * is asked for where the system needs it, and the push token is sent.
 */
class LaunchedBlock(private val activity: MainActivity, completion: Continuation<Any?>?, kind: Byte) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        if (Session.INSTANCE.token == null) return Unit
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        ApiCallLauncher(PushService.token(activity), 1)()
        return Unit
    }
}

/**
 * The update check (kind 1): the config goes into RemoteConfig, and an update newer than this
 * version (code 4) that the user has not skipped fills the dialog's state.
 */
class UpdateCheckBlock(private val update: StateFlow, completion: Continuation<Any?>?, kind: Byte) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        val config = call(SuspendBlock(2, null, 9)).getOrNull() as ConfigResponse? ?: return Unit
        RemoteConfig.INSTANCE.value = config
        val info = config.update ?: return Unit
        if (info.versionCode > 4 && info.versionCode != Session.INSTANCE.skippedUpdateVersion) {
            (update as x21).value = info
        }
        return Unit
    }
}

/** Reports a notification opened from outside the app. */
class NotificationOpenedBlock(private val notificationId: Long, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = call { it.notificationOpened(notificationId) }
}
