package unnamed;

/**
 * An action the home screen's actions row offers.
 */
public interface ActionCallback extends Callback {
}
