package unnamed

import com.pridalor.app.data.AppsResponse
import com.pridalor.app.data.CheckinResponse
import com.pridalor.app.data.ConfigResponse
import com.pridalor.app.data.MeResponse
import com.pridalor.app.data.RemoteConfig
import com.pridalor.app.data.Session
import com.pridalor.app.data.call
import java.time.LocalDate

/**
 * The home screen's loads, in order: the config (its announcement), today's check-in by itself
 * once a day, the user (balance, unread notifications), and the apps with the featured one. The
 * first failure stops the loads and shows as the error.
 */
class HomeLoad(
    private val config: x21,
    private val announcement: x21,
    private val checkin: x21,
    private val me: x21,
    private val unread: x21,
    private val apps: x21,
    private val featured: x21,
    private val error: x21,
) : suspend (Any?) -> Any?, BinaryFunction {
    override suspend fun invoke(scope: Any?): Any? {
        val loadedConfig = call(SuspendBlock(2, null, 5)).getOrElse { return fail(it) } as ConfigResponse
        RemoteConfig.INSTANCE.value = loadedConfig
        config.value = loadedConfig
        announcement.value = loadedConfig.announcement
        if (loadedConfig.checkin?.enabled != false) {
            checkin.value = autoCheckin()
        }
        val profile = call(SuspendBlock(2, null, 6)).getOrElse { return fail(it) } as MeResponse
        me.value = profile
        unread.value = profile.latestNotificationId > Session.INSTANCE.seenNotificationId
        val list = (call(SuspendBlock(2, null, 4)).getOrElse { return fail(it) } as AppsResponse).apps
        featured.value = list.firstOrNull { it.featured }
        apps.value = list
        return Unit
    }

    private fun fail(failure: Throwable): Any {
        error.value = failure.message
        return Unit
    }

    /**
     * Claims today's reward unless Session shows this day done; the day counts as done once the
     * server's check-in state is known, claimed now or before.
     */
    private suspend fun autoCheckin(): CheckinResponse? {
        val today = LocalDate.now().toString()
        if (Session.INSTANCE.autoCheckinDay == today) {
            return null
        }
        var state = call(SuspendBlock(2, null, 3)).getOrNull() as CheckinResponse? ?: return null
        if (state.enabled && !state.claimedToday) {
            state = call(SuspendBlock(2, null, 1)).getOrNull() as CheckinResponse? ?: return null
        }
        Session.INSTANCE.autoCheckinDay = today
        return state
    }
}
