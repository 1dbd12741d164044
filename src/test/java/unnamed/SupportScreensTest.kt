/*
 * Tests the notifications and support chat screens against the backend, along with static helpers
 * on SupportScreens: finding text offsets within a laid-out line, finding a parent's view-tree
 * owner, memory-mapping a file, and formatting timestamps. Screen tests sign up first and reset
 * the backend afterwards. Native graphics mode lets StaticLayout measure real text.
 */
package unnamed

import android.graphics.RectF
import android.net.Uri
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.FrameLayout
import com.pridalor.app.ComposeTesting.await
import com.pridalor.app.ComposeTesting.show
import com.pridalor.app.TestBackend
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.signUp
import com.pridalor.app.data.NotificationDto
import com.pridalor.app.data.Session
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportScreensTest {
    private val back = object : yc0 {
        override fun invoke(): Any? = Unit
    }

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun resetBackend() = backend.reset()

    @Test
    fun notificationsListAndPassTheTappedOneAndMarkTheNewestSeen() {
        signUp()
        // Holds whatever object the screen passes to the click callback.
        var tapped: Any? = null
        val onClick = object : jd0 {
            override fun invoke(notification: Any?): Any? {
                tapped = notification
                return Unit
            }
        }
        val screen = show { SupportScreens.showNotifications(back, onClick, it, 0) }
        screen.await("New gift code")
        // tap reports whether it acted; it is true here, and false for Send on blank input.
        assertTrue(screen.tap("Welcome!"))
        assertEquals(1L, (tapped as NotificationDto).id)
        // The newest id, 2, is stored as seen even though notification 1 was the one tapped.
        assertEquals(2L, Session.INSTANCE.seenNotificationId)
    }

    @Test
    fun anEmptyListShowsItsTextAndAFailureItsError() {
        signUp()
        backend.notifications = emptyList()
        // An empty list shows its own text, and a stopped server shows the network error; the
        // finally block restarts the server.
        show { SupportScreens.showNotifications(back, object : jd0 {}, it, 0) }.await("No notifications yet")
        backend.stop()
        try {
            show { SupportScreens.showNotifications(back, object : jd0 {}, it, 0) }.await("No internet connection")
        } finally {
            backend.start()
        }
    }

    @Test
    fun supportFormSendsTypedTextOnlyAndKeepsTheNewestInView() {
        val auth = signUp()
        backend.supportReply(auth.user.phone, "Hello, how can we help?")
        val screen = show { SupportScreens.showSupportForm(back, it, 0) }
        screen.await("Hello, how can we help?")
        assertTrue(screen.screen().contains("Support team"))
        // Input that is only spaces does not send. After real text is sent, the field clears, the
        // list scrolls to keep the newest message in view, and the server holds the reply plus the
        // sent message.
        screen.type("TextField", "   ")
        screen.await("TextField \"   \"")
        assertFalse(screen.tap("Send"))
        screen.type("TextField", "My withdrawal is late")
        screen.await("TextField \"My withdrawal is late\"")
        assertTrue(screen.tap("Send"))
        screen.await("Text \"My withdrawal is late\"")
        screen.await("TextField \"\"")
        screen.await("first visible item 1")
        assertEquals(2, backend.users.single { it.phone == auth.user.phone }.support.size)
    }

    @Test
    fun findOffsetInLineFindsTheFirstAndLastOffsetsOfARect() {
        val text = "hello world"
        // A width of 1000 keeps "hello world" on one line. The rect runs from the horizontal
        // position of offset 6 to the end of the line, and a segment counts when its centre x lies
        // inside the rect. The first matching offset is 6, and the last is 11, the text length.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint().apply { textSize = 20f }, 1000).build()
        val rect = RectF(layout.getPrimaryHorizontal(6), 0f, layout.getLineRight(0), 30f)
        val centerInside = l7 { segment, area -> segment.centerX() in area.left..area.right }
        fun find(start: Boolean) =
            SupportScreens.findOffsetInLine(r32(layout), layout, sp(layout), 0, rect, gs1(text), centerInside, start)
        assertEquals(6, find(true))
        assertEquals(11, find(false))
    }

    @Test
    fun findViewTreeOwnerFindsAParentsOwner() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = FrameLayout(context)
        parent.addView(child)
        // With no owner tag on the child or its parent the lookup gives null. A tag set on the
        // parent is found from the child, so the lookup walks up the tree.
        assertNull(SupportScreens.findViewTreeOwner(child))
        val owner = object : hb2 {}
        parent.setTag(com.pridalor.app.R.id.view_tree_view_model_store_owner, owner)
        assertSame(owner, SupportScreens.findViewTreeOwner(child))
    }

    @Test
    fun mmapReadsAFilesBytes() {
        // Mapping the 3-byte file gives a buffer with the same bytes, and a missing file gives
        // null.
        val file = File.createTempFile("mmap", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val buffer = SupportScreens.mmap(RuntimeEnvironment.getApplication(), Uri.fromFile(file))!!
        assertEquals(listOf<Byte>(1, 2, 3), List(buffer.remaining()) { buffer.get(it) })
        assertNull(SupportScreens.mmap(RuntimeEnvironment.getApplication(), Uri.fromFile(File(file.path + ".missing"))))
    }

    @Test
    fun formatTimestampFormatsAnInstantAndGivesEmptyForNull() {
        // The expected text is built with the same pattern in the system zone, so the test holds
        // on machines in any zone; null input gives an empty string.
        val expected = Instant.parse("2026-12-10T09:05:00Z").atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMM, HH:mm"))
        assertEquals(expected, SupportScreens.formatTimestamp("2026-12-10T09:05:00Z"))
        assertEquals("", SupportScreens.formatTimestamp(null))
    }
}
