package com.pridalor.app

import android.app.Activity
import android.content.Context
import com.pridalor.app.data.Lang
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ComposableLambdaImpl
import unnamed.ComposeView
import unnamed.UiComposer

/** An activity in the chosen language, as MainActivity is. */
class LangActivity : Activity() {
    override fun attachBaseContext(base: Context) = super.attachBaseContext(Lang.INSTANCE.wrap(base))
}

/** Composes content in a ComposeView of a started activity, and waits on what it shows. */
object ComposeTesting {
    private val shown = mutableListOf<ComposeView>()

    /**
     * Robolectric keeps earlier activities alive, so the compositions shown before are disposed
     * first: none of them runs on beside this one.
     */
    @JvmStatic
    fun show(content: (UiComposer) -> Unit): ComposeView {
        shown.forEach { it.disposeComposition() }
        shown.clear()
        val activity = Robolectric.buildActivity(LangActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent(ComposableLambdaImpl(0, true) { composer: Any?, _: Any? -> content(composer as UiComposer) })
        shown += view
        return view
    }

    /** Runs the main looper until the condition holds, or fails after five seconds. */
    @JvmStatic
    fun waitUntil(what: String, condition: () -> Boolean) = waitUntil({ what }, condition)

    private fun waitUntil(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for ${what()}")
    }

    @JvmStatic
    fun ComposeView.await(text: String) = waitUntil({ "\"$text\" in:\n${screen()}" }) { screen().contains(text) }

    @JvmStatic
    fun ComposeView.awaitGone(text: String) = waitUntil({ "\"$text\" to go from:\n${screen()}" }) { !screen().contains(text) }
}
