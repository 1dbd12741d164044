// Stand-ins for the shrunk names of Compose's animation vector and its per-dimension float specs.
package unnamed

/** A float animation spec. */
interface FloatSpec

/** One float spec per dimension of a vector. */
interface FloatSpecs {
    operator fun get(index: Int): FloatSpec
}

/** A float spec for one dimension: the two shared parameters and that dimension's value. */
data class ScalarFloatSpec(val first: Float, val second: Float, val value: Float) : FloatSpec

/** An animation vector: one float per dimension. */
open class FloatVector(private vararg val values: Float) {
    fun size() = values.size

    operator fun get(index: Int) = values[index]
}
