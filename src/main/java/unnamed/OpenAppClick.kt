package unnamed

import android.app.Activity
import com.pridalor.app.data.AppDto
import kotlinx.coroutines.launch

/**
 * Opens an app from a tap, through OpenAppCoroutine; a failure goes to the error state.
 */
class OpenAppClick(
    private val scope: TaskScope,
    private val activity: Activity,
    private val app: AppDto,
    private val error: x21,
    private val variant: Byte,
) : Callback {
    override fun invoke(): Any? {
        scope.launch { OpenAppCoroutine(activity, app, error, variant).invoke() }
        return Unit
    }
}
