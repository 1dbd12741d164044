// Stand-in for Compose's Matrix.setFrom(android.graphics.Matrix): a 3x3 matrix into a 4x4 one.
package unnamed

object MatrixConversion {
    @JvmStatic
    fun setFrom(values: FloatArray, matrix: android.graphics.Matrix) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        // Compose keeps 4x4 matrices column by column; z stays the identity.
        floatArrayOf(v[0], v[3], 0f, v[6], v[1], v[4], 0f, v[7], 0f, 0f, 1f, 0f, v[2], v[5], 0f, v[8]).copyInto(values)
    }
}
