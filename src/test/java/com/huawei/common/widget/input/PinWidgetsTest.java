/*
 * Builds both widgets in code inside a Robolectric activity, with no layout or attributes. The
 * first test wires a keypad's listener to a PIN row, so each key click appends or deletes one
 * digit, and it collects each PIN the row reports as finished. The second test checks a PIN entry
 * field's mask toggle and how it shows an error. Two classes named PinInputView are used: the row
 * from the view library, named in full, and the field from this package.
 */
package com.huawei.common.widget.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The PIN widgets: the keypad fills the PIN row, which hands over the PIN once full; the PIN field
 * masks its digits until the eye is tapped, and typing clears its error.
 */
@RunWith(RobolectricTestRunner.class)
public class PinWidgetsTest {

    @Test
    public void keypadFillsThePinRowWhichHandsOverTheFullPinOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView row =
                new com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView(activity, null);
        PinInputKeyboard keyboard = new PinInputKeyboard(activity, null);
        // Each finished PIN arrives as bytes and is decoded as UTF-8; the list's size counts how
        // often the row reported.
        List<String> pins = new ArrayList<>();
        row.setOnInputFinishListener(pin -> pins.add(new String(pin, StandardCharsets.UTF_8)));
        keyboard.setOnInputListener(new PinInputKeyboard.InputListener() {
            @Override
            public void onInput(char digit) {
                row.append(digit);
            }

            @Override
            public void onDelete() {
                row.delete();
            }
        });
        // Keys run 1..9, an empty key, 0, then delete.
        for (int key : new int[] {0, 1, 2, 11, 2, 3, 4, 10}) {
            keyboard.getChildAt(key).performClick();
        }
        assertEquals(List.of("123450"), pins);
        // Index 4 types a 5 into the full row, and no second PIN is reported.
        keyboard.getChildAt(4).performClick();
        assertEquals(1, pins.size());
        // Clearing empties the row's buffer, so a new PIN can be typed from scratch.
        row.clear();
        assertEquals(0, row.pin.length());
    }

    @Test
    public void pinFieldMasksUntilTheEyeIsTappedAndTypingClearsTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinInputView field = new PinInputView(activity, null);
        assertTrue(field.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        // Tapping the eye swaps the password transformation for another, so the digits show.
        field.eyeView.performClick();
        assertFalse(field.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        field.setError("Wrong PIN");
        assertEquals(View.VISIBLE, field.errorView.getVisibility());
        // Changing the text hides the error that setError showed.
        field.getEditText().setText("12");
        assertEquals(View.GONE, field.errorView.getVisibility());
        assertEquals("12", field.getText());
    }
}
