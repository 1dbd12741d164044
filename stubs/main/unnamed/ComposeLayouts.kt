// Stand-in for Compose's Column, Row and Box measure policies: each names its kind.
package unnamed

class ColumnPolicy(val arrangement: VerticalArrangement, val alignment: og) : LayoutKind, LayoutPolicy, eo {
    override val kind get() = "Column"
}

class RowPolicy(val arrangement: HorizontalArrangement, val alignment: pg) : LayoutKind, LayoutPolicy, do1 {
    override val kind get() = "Row"
}

class BoxPolicy(val alignment: qg, val propagateMinConstraints: Boolean) : LayoutKind, LayoutPolicy, zz0 {
    override val kind get() = "Box"
}

object ColumnLayout {
    /**
     * Builds a new policy on each call and ignores the composer, while Compose's
     * columnMeasurePolicy remembers one per arrangement and alignment.
     */
    @JvmStatic
    fun columnPolicy(arrangement: VerticalArrangement, alignment: og, composer: lr, changed: Int) =
        ColumnPolicy(arrangement, alignment)
}

object RowLayout {
    @JvmStatic
    fun rowPolicy(arrangement: HorizontalArrangement, alignment: pg, composer: lr, changed: Int) =
        RowPolicy(arrangement, alignment)
}

object BoxLayout {
    @JvmStatic
    fun boxPolicy(alignment: qg, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}
