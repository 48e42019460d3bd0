package com.huawei.digitalpayment.customer.viewlib.pininput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The data-bound PIN screen: DataBindingUtil finds its layout's binding through the app's mapper,
 * and the bound keypad hands the typed PIN to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractPinActivityTest {

    public static class PinScreen extends AbstractPinActivity<ViewModel> {
        final List<String> pins = new ArrayList<>();

        @Override
        public void onPinInput(byte[] pin) {
            pins.add(new String(pin, StandardCharsets.UTF_8));
        }
    }

    @Test
    public void startsBoundAndHandsOverTheTypedPin() {
        PinScreen screen = Robolectric.buildActivity(PinScreen.class).setup().get();
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(screen.binding, DataBindingUtil.getBinding(root));
        assertSame(screen, screen.binding.getLifecycleOwner());

        screen.binding.tvError.setText("Wrong PIN");
        // Keys run 1..9, an empty key, 0, then delete.
        for (int key : new int[] {0, 1, 2, 3, 4, 10}) {
            screen.binding.pinInputKeyboard.getChildAt(key).performClick();
        }
        assertEquals("", screen.binding.tvError.getText().toString());
        assertEquals(List.of("123450"), screen.pins);

        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
