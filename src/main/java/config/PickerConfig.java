package config;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import ad.callback.DateViewCallback;

/**
 * Settings of a picker, filled by PickerBuilder and read by PickerDialog.
 */
public class PickerConfig {

    /** The picker kind, as given by the builder. */
    public final int type;

    /**
     * Plain public fields with no checks. PickerDialog reads whatever the builder left, so unset
     * fields keep Java defaults (null, 0, false).
     */
    public Context context;
    public DateViewCallback callback;

    /** Where the picker is added; null means the activity's decor view. */
    public ViewGroup container;
    /** Background of the dimmed root; -1 keeps the layout's own. */
    public int backgroundColor = -1;
    public boolean cancelable = true;

    public boolean visible;
    public String title;
    public boolean showDays;
    public String negativeText;
    public int firstDayOfWeek;
    public Calendar startDate;
    public Calendar endDate;
    public int maxYear;
    public int color;
    public boolean roundCorners;
    public String buttonText;
    public Calendar minDate;
    public int height;

    /**
     * Only type is fixed at construction; every other field can still change afterwards.
     */
    public PickerConfig(int type) {
        this.type = type;
    }
}
