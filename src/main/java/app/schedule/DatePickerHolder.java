package app.schedule;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/** What the schedule date picker needs: where it is shown, and the schedule whose date it sets. */
public final class DatePickerHolder {
    public final Context context;

    public final FragmentManager fragmentManager;

    public final Schedule schedule;

    public DatePickerHolder(Context context, FragmentManager fragmentManager, Schedule schedule) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.schedule = schedule;
    }

    /** The date a schedule runs on; null until one is picked. */
    public static final class Schedule {
        public Calendar date;
    }
}
