/*
 * rupees treats its argument as hundredths: 12345 becomes ₹123.45, and -50 becomes ₹-0.50 with the
 * sign after the symbol.
 */
package com.pridalor.app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelsKtTest {
    @Test
    public void rupeesFormatsHundredths() {
        assertEquals("₹123.45", ModelsKt.rupees(12345));
        assertEquals("₹-0.50", ModelsKt.rupees(-50));
    }
}
