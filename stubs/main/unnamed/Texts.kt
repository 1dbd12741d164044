// Stand-in for shrunk Kotlin text helpers; each hands on to kotlin.text.
package unnamed

object Texts {
    @JvmStatic fun trim(text: CharSequence) = text.trim()
}
