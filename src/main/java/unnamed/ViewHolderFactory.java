/*
 * Function object that builds a SharedAdapter from a View. The shared VIEW_HOLDER_FACTORY instance
 * passes constructor-reference metadata to its base class.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends ConstructorReferenceBase implements UnaryFunction {
    public static final ViewHolderFactory VIEW_HOLDER_FACTORY;

    static {
        VIEW_HOLDER_FACTORY = new ViewHolderFactory(1, SharedAdapter.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    public ViewHolderFactory(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a View, or the cast throws ClassCastException.
        return new SharedAdapter((View)o);
    }
}
