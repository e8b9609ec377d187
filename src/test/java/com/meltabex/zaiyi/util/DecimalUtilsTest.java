/*
 * Checks DecimalUtils string arithmetic on fixed inputs. It covers exact sums and differences that
 * keep trailing zeros, half-up rounding, division to a scale and its failure on a zero divisor,
 * and the shortening of counts with a unit suffix.
 */
package com.meltabex.zaiyi.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money arithmetic that the payment and withdrawal screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DecimalUtilsTest {

    @Test
    public void amountsKeepTheirCents() {
        assertEquals("0.3", DecimalUtils.add("0.1", "0.2"));
        assertEquals("99.90", DecimalUtils.subtract("100.00", "0.10"));
        // 1.005 × 1 rounded half up at two places gives 1.01. A binary double holds 1.005 slightly
        // below, which would round it down instead.
        assertEquals("1.01", DecimalUtils.multiplyToScale("1.005", "1", BigDecimal.ROUND_HALF_UP));
        assertEquals("3.33", DecimalUtils.divide("10", "3", 2));
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroFails() {
        DecimalUtils.divide("1", "0", 2);
    }

    @Test
    public void largeCountsAreShortened() {
        assertEquals("1.2k", DecimalUtils.formatNumber("1299", "w", true));
        assertEquals("1.2w", DecimalUtils.formatNumber("12345", "w", false));
        assertEquals("", DecimalUtils.formatNumber("-1", "w", true));
    }
}
