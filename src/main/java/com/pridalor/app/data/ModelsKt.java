/*
 * Formats an amount in hundredths of a rupee as rupees, for example 12345 becomes ₹123.45.
 * Locale.US keeps the '.' separator whatever default Lang.wrap set.
 */
package com.pridalor.app.data;

import java.util.Arrays;
import java.util.Locale;

public final class ModelsKt {
    public static final String rupees(int i) {
        Locale US = Locale.US;
        double d = ((double) i) / 100.0d;
        String format = String.format(US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        return "₹".concat(format);
    }
}
