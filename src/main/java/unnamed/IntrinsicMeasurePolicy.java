/*
 * Derives all four intrinsic sizes from the single measure method. Each default wraps the
 * measurable in an IntrinsicWrapper tagged with min or max and width or height. It then builds a
 * measure context from the scope and its layout direction, and reads one dimension of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends LayoutPolicy {
    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, (byte) 1);
        // The width queries pass the given height into the constraints and read back the result's
        // width; the height queries below pass the given width and read back the height.
        return measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapper, ConstraintsUtil.create(0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, (byte) 1);
        return measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapper, ConstraintsUtil.create(width, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, (byte) 1);
        return measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapper, ConstraintsUtil.create(width, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, (byte) 1);
        return measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), wrapper, ConstraintsUtil.create(0, height, 7)).getWidth();
    }

    LayoutResult measure(MeasureContext context, MeasurableItem measurable, long constraints);
}
