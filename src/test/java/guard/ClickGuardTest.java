/*
 * Checks ClickGuard.isFastClick on Robolectric's clock: a repeat for the same id is fast, another
 * id is not, and after INTERVAL_MILLIS the id counts as free again.
 */
package guard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {
    @Test
    public void aSecondTapOnTheSameTargetWithinTheIntervalIsFast() {
        SystemClock.setCurrentTimeMillis(10_000L);
        assertFalse(ClickGuard.isFastClick(7));
        assertTrue(ClickGuard.isFastClick(7));
        assertFalse(ClickGuard.isFastClick(8));
        // Advancing by exactly the interval is enough for id 8's next tap to count as not fast.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickGuard.INTERVAL_MILLIS));
        assertFalse(ClickGuard.isFastClick(8));
    }
}
