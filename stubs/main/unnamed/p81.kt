// Stand-in for a shrunk class that holds a Compose animation helper.
package unnamed

object p81 {
    /** AnimationVector.copy(). */
    @JvmStatic fun p(vector: ta) = ta(vector.get(0))
}
