package payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util3.InputValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount rule the payment forms check before they go on: a positive number with at most two
 * decimals and no leading zero.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountRuleTest {
    @Test
    public void onlyPositiveAmountsWithAtMostTwoDecimalsPass() {
        assertTrue(InputValidator.isValidAmount("12.34"));
        assertTrue(InputValidator.isValidAmount("0.5"));
        assertFalse(InputValidator.isValidAmount("0.00"));
        assertFalse(InputValidator.isValidAmount("1.234"));
        assertFalse(InputValidator.isValidAmount("012"));
        assertFalse(InputValidator.isValidAmount("-5"));
        assertFalse(InputValidator.isValidAmount("abc"));
    }
}
