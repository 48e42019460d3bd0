/*
 * A single test taps the amount pop-up's keys by position through its adapter's click listener,
 * with no touch events. After each step it checks the typed amount and the confirm flag, and it
 * records the key codes the pop-up passes to its key listener.
 */
package com.huawei.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The amount pop-up's keypad: digits and one dot with at most two decimals, delete, and an ok key
 * that is open only for a valid amount and hands the enter key to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SetAmountPopTest {

    /**
     * Uses the first key whose value equals the label, or, for "DEL" and "OK", the key with the
     * delete or enter key code. A label that matches no key fails the test, so a typo cannot pass
     * as a tap that did nothing.
     */
    private static void tap(SetAmountPop pop, String label) {
        for (int i = 0; i < pop.keys.size(); i++) {
            KeyBroadItemEntry key = pop.keys.get(i);
            if (label.equals(key.getValue()) || (label.equals("DEL") && key.getKeyCode() == KeyEvent.KEYCODE_DEL)
                    || (label.equals("OK") && key.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Passes no view, only the adapter and the key's position in the list.
                pop.keyAdapter.getOnItemClickListener().onItemClick(pop.keyAdapter, null, i);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    @Test
    public void keypadTypesAmountsOfAtMostTwoDecimalsAndOpensOkOnlyForAValidOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SetAmountPop pop = new SetAmountPop(activity);
        List<Integer> entered = new ArrayList<>();
        // Collects each key code handed on, so the ok tap can be checked to yield exactly one
        // enter.
        pop.keyListener = event -> entered.add(event.getKeyCode());
        pop.show(activity);
        assertTrue(pop.isShowing());
        assertFalse(pop.keyAdapter.confirmEnabled);

        // Trace: 1, 2, dot, 3 and 4 give "12.34". The 5 would be a third decimal and the last dot
        // a second dot, so both are dropped.
        for (String label : new String[] {"1", "2", ".", "3", "4", "5", "."}) {
            tap(pop, label);
        }
        assertEquals("12.34", pop.getAmount());
        // Delete removes the last character, leaving "12.3", which is valid, so ok opens.
        tap(pop, "DEL");
        assertEquals("12.3", pop.getAmount());
        assertTrue(pop.keyAdapter.confirmEnabled);
        tap(pop, "OK");
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), entered);

        // The text is cleared directly rather than by deletes, so a dot typed first becomes "0.",
        // and confirm stays off for it.
        pop.binding.etAmount.setText("");
        tap(pop, ".");
        assertEquals("0.", pop.getAmount());
        assertFalse(pop.keyAdapter.confirmEnabled);
    }
}
