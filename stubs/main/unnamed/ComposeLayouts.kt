// Stand-in for Compose's Column, Row and Box measure policies: each names its kind.
package unnamed

class ColumnPolicy(val arrangement: VerticalArrangement, val alignment: HorizontalAlignment) : LayoutKind {
    override val kind get() = "Column"
}

class RowPolicy(val arrangement: HorizontalArrangement, val alignment: VerticalAlignment) : LayoutKind {
    override val kind get() = "Row"
}

class BoxPolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : LayoutKind {
    override val kind get() = "Box"
}

object ColumnLayout {
    @JvmStatic
    fun columnPolicy(arrangement: VerticalArrangement, alignment: HorizontalAlignment, composer: Composer, changed: Int) =
        ColumnPolicy(arrangement, alignment)
}

object RowLayout {
    @JvmStatic
    fun rowPolicy(arrangement: HorizontalArrangement, alignment: VerticalAlignment, composer: Composer, changed: Int) =
        RowPolicy(arrangement, alignment)
}

object BoxLayout {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}
