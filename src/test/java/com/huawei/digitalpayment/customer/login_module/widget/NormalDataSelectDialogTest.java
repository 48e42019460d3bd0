/*
 * Tests NormalDataSelectDialog inside a Robolectric activity. The first test shows it through
 * showSelectDialog and takes it as the only fragment. It lays out its RecyclerView by hand so rows
 * exist, taps one, and checks the listener, the check marks and the delayed close. The second test
 * builds the dialog directly, shows it, and re-creates the activity. Idling the main looper after
 * each step runs the work the dialog and fragment manager post.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.login_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The list dialog the forms pick a value from (nationality, region, plate code): the earlier
 * choice shows checked, a tapped row goes to the listener and the dialog then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalDataSelectDialogTest {

    @Test
    public void tappedRowGoesToTheListenerAndTheDialogCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        NormalDataSelectDialog.showSelectDialog(activity, new String[]{"Ethiopian", "Kenyan", "Other"},
            "Nationality", picked::add, 0);
        // Lets the fragment transaction commit so getFragments below holds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        NormalDataSelectDialog dialog = (NormalDataSelectDialog) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = dialog.recyclerView;
        // Measures and lays out the list by hand so it creates its row views; without this
        // getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Index 0 was passed as the earlier choice, so row 0 starts with its check visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imageView7).getVisibility());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second layout picks up the rebound rows after the tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(List.of(1), picked);
        // The check has left row 0, since row 1 became the choice.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imageView7).getVisibility());
        // The dialog is still added right after the tap; it closes only after the 250 ms that
        // idleFor advances next.
        assertTrue(dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(dialog.isAdded());
    }

    /** A list shown when the screen is re-created (turned) closes: its rows and listener were the caller's. */
    @Test
    public void aListShownWhenTheScreenIsReCreatedCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NormalDataSelectDialog dialog = new NormalDataSelectDialog(new String[]{"Ethiopian", "Kenyan"}, "Nationality", screen.get(), 0);
        dialog.show(screen.get().getSupportFragmentManager(), "");
        // The listener is set after show and before the activity is re-created.
        dialog.listener = position -> { };
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty fragment manager after recreate shows the dialog did not come back with the new
        // activity.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
