package unnamed;

/**
 * Opens one of the app's places by its route.
 */
public interface Navigator {
    void navigate(String route);
}
