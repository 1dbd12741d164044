/*
 * Publishes each constraints value it is measured with into an observable state, which starts from
 * the default initial constraints. A collector can follow that state through collectState.
 * Measuring passes the constraints straight to the child and lays out at the child's size.
 */
package unnamed;

public final class SizeAwareMeasurePolicy implements Collectable, IntrinsicMeasurePolicy {
    public final ObservableValue state;

    public SizeAwareMeasurePolicy() {
        long initial = LayoutDefaults.initialConstraints;
        this.state = ObservableValues.create(new ConstraintsBox(initial));
    }

    @Override
    public final Object collectState(ResumeHandle continuation) {
        return FlowUtils.collect(new ValueForwarder(this.state, (byte) 1), continuation);
    }

    @Override
    public final LayoutResult measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        ConstraintsBox box = new ConstraintsBox(constraints);
        this.state.updateState(null, box);
        PlaceableItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, (byte) 0);
        return context.layout(width, height, EmptyMapHolder.value, placeAction);
    }
}
