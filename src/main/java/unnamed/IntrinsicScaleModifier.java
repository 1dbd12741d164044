/*
 * Draws a painter and sizes the layout node from the painter's intrinsic size, scaled by the
 * content scale rule. adjustConstraints turns incoming constraints into ones that fit that scaled
 * size, and measure hands them to the child. Each intrinsic query asks the child under adjusted
 * constraints and returns the larger of the child's answer and the scaled size. draw scales to the
 * current size, aligns the result within it, shifts the canvas, paints, shifts back, then draws
 * the children.
 */
package unnamed;

public final class IntrinsicScaleModifier extends NodeBase implements DrawingNode, MeasuringNode {
    public PainterSource painter;
    public AlignmentRule alignment;
    public ScaleRule contentScale;
    public float alpha;

    /**
     * Returns the size the painter's content takes when fitted into n. A non-finite intrinsic
     * width or height is replaced by n's, then the content scale between that source size and n is
     * applied. n itself is returned when the painter has no intrinsic size or either scale factor
     * is not finite, and an empty n gives 0L. For example, an infinite intrinsic width with height
     * 50, fitted into 200 by 100, gives a source of 200 by 50 before scaling.
     */
    public final long scaledSize(final long n) {
        if (SizeMath.isEmpty(n)) {
            return 0L;
        }
        // 9205357640488583168L is the packed value of an unspecified size
        final long h = this.painter.intrinsicSize();
        if (h != 9205357640488583168L) {
            final float d = SizeMath.width(h);
            float n2;
            if (!Float.isInfinite(d) && !Float.isNaN(d)) {
                n2 = d;
            } else {
                n2 = SizeMath.width(n);
            }
            final float b = SizeMath.height(h);
            float n3;
            if (!Float.isInfinite(b) && !Float.isNaN(b)) {
                n3 = b;
            } else {
                n3 = SizeMath.height(n);
            }
            final long a = ValueFactories.sizeOf(n2, n3);
            final long f = this.contentScale.computeScale(a, n);
            // Both halves of the packed scale are float bits, and scaling is applied only when
            // both are finite.
            final float intBitsToFloat = Float.intBitsToFloat((int) (f >> 32));
            if (!Float.isInfinite(intBitsToFloat) && !Float.isNaN(intBitsToFloat)) {
                final float intBitsToFloat2 = Float.intBitsToFloat((int) (f & 0xFFFFFFFFL));
                if (!Float.isInfinite(intBitsToFloat2) && !Float.isNaN(intBitsToFloat2)) {
                    return ScaleMath.times(a, f);
                }
            }
        }
        return n;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope scope, final ChildMeasurable child, final int n) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return child.maxIntrinsicHeight(n);
        }
        // The width n is turned into a constraint and adjusted, and its max width is passed to the
        // child. The scaled height at that width is then floored by the child's answer, so the
        // result never falls below what the child needs.
        final int h = child.maxIntrinsicHeight(ConstraintsMath.maxWidth(this.adjustConstraints(ConstraintsFactory.create(n, 0, 13))));
        return Math.max(FloatRounding.roundToInt(SizeMath.height(this.scaledSize(ValueFactories.sizeOf(n, h)))), h);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope scope, final ChildMeasurable child, final int n) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return child.maxIntrinsicWidth(n);
        }
        // Mirrors the height case: the height n is adjusted into a max height for the child, and
        // the scaled width at that height is floored by the child's width.
        final int e = child.maxIntrinsicWidth(ConstraintsMath.maxHeight(this.adjustConstraints(ConstraintsFactory.create(0, n, 7))));
        return Math.max(FloatRounding.roundToInt(SizeMath.width(this.scaledSize(ValueFactories.sizeOf(e, n)))), e);
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicScope scope, final ChildMeasurable child, final int n) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return child.minIntrinsicHeight(n);
        }
        // Height for a given width, as in maxIntrinsicHeight.
        final int n2 = child.minIntrinsicHeight(ConstraintsMath.maxWidth(this.adjustConstraints(ConstraintsFactory.create(n, 0, 13))));
        return Math.max(FloatRounding.roundToInt(SizeMath.height(this.scaledSize(ValueFactories.sizeOf(n, n2)))), n2);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope scope, final ChildMeasurable child, final int n) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return child.minIntrinsicWidth(n);
        }
        final int n2 = child.minIntrinsicWidth(ConstraintsMath.maxHeight(this.adjustConstraints(ConstraintsFactory.create(0, n, 7))));
        return Math.max(FloatRounding.roundToInt(SizeMath.width(this.scaledSize(ValueFactories.sizeOf(n2, n)))), n2);
    }

    @Override
    public final void draw(final PaintScope scope) {
        final PaintContext s = scope.context;
        final long a = this.scaledSize(s.size());
        final AlignmentRule d = this.alignment;
        final int l = FloatRounding.roundToInt(SizeMath.width(a));
        final int l2 = FloatRounding.roundToInt(SizeMath.height(a));
        final long f = s.size();
        // Both the scaled size and the available size are rounded to whole pixels before aligning,
        // giving an offset with x in the upper 32 bits and y in the lower 32 bits.
        final long a2 = d.align(ValueMath.packInts(l, l2), ValueMath.packInts(FloatRounding.roundToInt(SizeMath.width(f)), FloatRounding.roundToInt(SizeMath.height(f))), scope.getLayoutDirection());
        final float n = (int) (a2 >> 32);
        final float n2 = (int) (a2 & 0xFFFFFFFFL);
        ((CanvasTransform) s.transformHolder.transform).translate(n, n2);
        this.painter.draw(scope, a, this.alpha, null);
        ((CanvasTransform) s.transformHolder.transform).translate(-n, -n2);
        scope.drawChildren();
    }

    @Override
    public final MeasureOutcome measure(final MeasureContext context, final ChildMeasurable child, final long n) {
        // The node takes exactly the child's measured size, so any sizing comes from the adjusted
        // constraints.
        final PlacedChild c = child.measure(this.adjustConstraints(n));
        final int d = c.width;
        return context.layout(d, c.height, MeasureDefaults.EMPTY, new PlaceAction(c, (byte) 1));
    }

    /**
     * Returns constraints sized to the painter's scaled content. If both width and height are
     * fixed, n is returned unchanged. With no intrinsic size, bounded constraints are rebuilt from
     * their max width and height, and unbounded ones pass through. Otherwise the source size is
     * the maxima when the constraints are bounded and fixed on one axis. Failing that, each
     * intrinsic dimension is clamped into the constraint range, for example a width of 100 in a
     * range of 0 to 80 becomes 80, or falls back to the minimum when it is not finite.
     */
    public final long adjustConstraints(final long n) {
        final boolean f = ConstraintsMath.hasFixedWidth(n);
        final boolean e = ConstraintsMath.hasFixedHeight(n);
        if (f && e) {
            return n;
        }
        boolean b = false;
        if (ConstraintsMath.hasBoundedWidth(n) && ConstraintsMath.hasBoundedHeight(n)) {
            b = true;
        }
        final long h = this.painter.intrinsicSize();
        if (h == 9205357640488583168L) {
            if (b) {
                return ConstraintsMath.copy(n, ConstraintsMath.maxWidth(n), 0, ConstraintsMath.maxHeight(n), 0, 10);
            }
            return n;
        }
        float a;
        float a2;
        if (b && (f || e)) {
            a = ConstraintsMath.maxWidth(n);
            a2 = ConstraintsMath.maxHeight(n);
        }
        else {
            final float d2 = SizeMath.width(h);
            final float b2 = SizeMath.height(h);
            if (!Float.isInfinite(d2) && !Float.isNaN(d2)) {
                a = ValueMath.coerceIn(d2, ConstraintsMath.minWidth(n), ConstraintsMath.maxWidth(n));
            }
            else {
                a = ConstraintsMath.minWidth(n);
            }
            if (!Float.isInfinite(b2) && !Float.isNaN(b2)) {
                a2 = ValueMath.coerceIn(b2, ConstraintsMath.minHeight(n), ConstraintsMath.maxHeight(n));
            }
            else {
                a2 = ConstraintsMath.minHeight(n);
            }
        }
        final long a3 = this.scaledSize(ValueFactories.sizeOf(a, a2));
        final float d = SizeMath.width(a3);
        final float b5 = SizeMath.height(a3);
        return ConstraintsMath.copy(n, ConstraintsFactory.constrainWidth(FloatRounding.roundToInt(d), n), 0, ConstraintsFactory.constrainHeight(FloatRounding.roundToInt(b5), n), 0, 10);
    }
}
