/*
 * Computes the matrix that maps a view's local coordinates to its window. calculateMatrix resets
 * the output values, then transformToRoot recurses up through the View parents. Each ancestor's
 * scroll and offset translations are multiplied in before the child's, followed by the view's own
 * matrix. The positions array is reused as scratch for every step and indices as the
 * getLocationInWindow buffer, so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class GradientStops implements MatrixCalculator {

    public final int[] indices;
    public final float[] positions;

    /**
     * Copies two parallel lists into arrays sized by indexList. positionList must have at least as
     * many entries, each a Float.
     */
    public GradientStops(ArrayList indexList, ArrayList positionList) {
        int size = indexList.size();
        this.indices = new int[size];
        this.positions = new float[size];

        for (int i = 0; i < size; i++) {
            this.indices[i] = ((Integer) indexList.get(i)).intValue();
            this.positions[i] = ((Float) positionList.get(i)).floatValue();
        }
    }

    public GradientStops(int first, int second) {
        this.indices = new int[]{first, second};
        this.positions = new float[]{0.0f, 1.0f};
    }

    public GradientStops(int first, int middle, int last) {
        this.indices = new int[]{first, middle, last};
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Keeps the given array as is and allocates a two-slot int array, the size that
     * getLocationInWindow fills.
     */
    public GradientStops(float[] positions) {
        this.positions = positions;
        this.indices = new int[2];
    }

    @Override
    public final void calculateMatrix(View view, float[] values) {
        MatrixValues.reset(values);
        transformToRoot(view, values);
    }

    public final void transformToRoot(View view, float[] values) {
        ViewParent parent = view.getParent();
        boolean isParentView = parent instanceof View;
        float[] r = this.positions;

        if (isParentView) {
            // The parent is handled first, so values already holds the ancestors' transform when
            // this view's own translations are multiplied in.
            transformToRoot((View) parent, values);

            // Scroll is negated. For example, a view scrolled down 30px contributes a translation
            // of (0, -30) before its left/top offset within the parent.
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixValues.reset(r);
            MatrixValues.translate(r, scrollX, scrollY);
            MatrixOps.multiply(values, r);

            float left = (float) view.getLeft();
            float top = (float) view.getTop();
            MatrixValues.reset(r);
            MatrixValues.translate(r, left, top);
            MatrixOps.multiply(values, r);
        } else {
            // For the topmost view, its window position replaces left/top, so the window offset
            // enters once at the root of the chain.
            int[] location = this.indices;
            view.getLocationInWindow(location);

            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixValues.reset(r);
            MatrixValues.translate(r, scrollX, scrollY);
            MatrixOps.multiply(values, r);

            float left = (float) location[0];
            float top = (float) location[1];
            MatrixValues.reset(r);
            MatrixValues.translate(r, left, top);
            MatrixOps.multiply(values, r);
        }

        Matrix matrix = view.getMatrix();
        boolean isIdentity = matrix.isIdentity();

        // An identity matrix is skipped, which avoids copying and multiplying in a transform that
        // changes nothing.
        if (!isIdentity) {
            Commons.copyMatrix(matrix, r);
            MatrixOps.multiply(values, r);
        }
    }
}
