/*
 * Acts as one of two one-argument callbacks, picked by the constructor used. Mode 0 handles a tap
 * at a pointer position on a text field; mode 1 marks two flags and forwards layout coordinates to
 * a tracker. In mode 0 the generic fields hold the field state, focus handle, tap handler and
 * offset mapper; in mode 1 they hold the two flags, tracker and anchor state. apply casts them
 * back according to mode.
 */
package unnamed;

public final class TextFieldGestureHandler extends ArityLambda implements UnaryFunction {
    public final byte mode;
    public final Object state;
    public final Object layout;
    public final Object callback;
    public final boolean enabled;
    public final Object dragState;

    public TextFieldGestureHandler(TextFieldState fieldState, FocusHandle focusHandle, boolean enabled, TapHandler tapHandler, OffsetMapper offsetMapper) {
        super(1);
        this.mode = (byte) 0;
        this.state = fieldState;
        this.layout = focusHandle;
        this.enabled = enabled;
        this.callback = tapHandler;
        this.dragState = offsetMapper;
    }

    @Override
    public final Object apply(Object arg) {
        byte currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object dragStateRef = this.dragState;
        boolean isEnabled = this.enabled;
        Object callbackRef = this.callback;
        Object layoutRef = this.layout;
        Object stateRef = this.state;
        switch (currentMode) {
            case 0:
                PointerPosition pointer = (PointerPosition) arg;
                long position = pointer.packed;
                TextFieldState fieldState = (TextFieldState) stateRef;
                FocusHandle focusHandle = (FocusHandle) layoutRef;
                // An unfocused field requests focus; a focused one only shows the keyboard if a
                // controller is attached.
                if (!fieldState.hasFocus()) {
                    focusHandle.getClass();
                    focusHandle.request(new DeferredAction(1, (byte) 24));
                } else {
                    KeyboardController keyboard = fieldState.keyboardController;
                    if (keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).show();
                    }
                }
                if (fieldState.hasFocus() && isEnabled) {
                    // Outside selection mode a tap moves the cursor: the position is turned into a
                    // layout offset, mapped, and written as a collapsed range, so a tap mapped to
                    // offset 4 sets the selection to 4..4. In selection mode the tap goes to the
                    // tap handler instead.
                    if (fieldState.handleState() != HandleState.Selection) {
                        TextLayout textLayout = fieldState.layoutResult();
                        if (textLayout != null) {
                            OffsetMapper mapper = (OffsetMapper) dragStateRef;
                            ValueBox valueBox = fieldState.valueHolder;
                            ValueCallback onValueChange = fieldState.onValueChange;
                            int offset = mapper.mapOffset(textLayout.offsetForPosition(position, true));
                            onValueChange.accept(FieldValue.copy((FieldValue) valueBox.current, null, TextRanges.range(offset, offset), 5));
                            // The cursor handle is shown only when the field has text; with no
                            // layout result nothing changes.
                            if (fieldState.textSource.value.text.length() > 0) {
                                fieldState.handleStateHolder.setValue(HandleState.Cursor);
                                break;
                            }
                        }
                    } else {
                        ((TapHandler) callbackRef).handleTap(pointer);
                    }
                }
                break;
            default:
                // Mode 1 sets both flags, then hands the coordinates, enabled flag and anchor
                // state to the tracker.
                Coordinates coordinates = (Coordinates) arg;
                coordinates.getClass();
                ((FlagRef) stateRef).value = true;
                ((FlagRef) layoutRef).value = true;
                ((Tracker) callbackRef).update(coordinates, isEnabled, (AnchorState) dragStateRef);
                break;
        }
        return unit;
    }

    public TextFieldGestureHandler(FlagRef firstFlag, FlagRef secondFlag, Tracker tracker, boolean enabled, AnchorState anchorState) {
        super(1);
        this.mode = (byte) 1;
        this.state = firstFlag;
        this.layout = secondFlag;
        this.callback = tracker;
        this.enabled = enabled;
        this.dragState = anchorState;
    }
}
