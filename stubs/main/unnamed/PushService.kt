// Stand-in for the push messaging service's registration token, which can't be had here: a random
// token made once per install and kept in the app's preferences.
package unnamed

import android.content.Context
import java.util.UUID

object PushService {
    @JvmStatic
    fun token(context: Context): String {
        val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)
        return prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
    }
}
