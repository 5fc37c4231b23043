/*
 * The chained setters only store values in fields, and build() applies them. Changing the builder
 * later does not alter a dialog already built. build() wraps a platform DatePickerDialog whose
 * listener rebuilds the picked day on a fresh Calendar and passes its Date and the picker view to
 * DateViewCallback.onDateView. Button colours and sizes are set in the show listener, because the
 * dialog's buttons exist only after it is shown.
 */
package com.picker.date.builder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

import ad.callback.DateViewCallback;

/**
 * Builds a date picker dialog: title, cancel / submit buttons with their text, colour and size,
 * the start date and the allowed range. The picked day goes to the callback; cancel only closes.
 */
public class DatePickerBuilder {
    private final Context context;
    private final DateViewCallback callback;
    /**
     * A null title or button text leaves the platform dialog's own title or button in place.
     */
    private String cancelText;
    /**
     * A colour of 0 or a text size of 0 or less means the button's default is kept; see style.
     */
    private int cancelColor;
    private int cancelTextSize;
    private String submitText;
    private int submitColor;
    private int submitTextSize;
    private String titleText;
    private boolean titleBold = true;
    /**
     * Day shown first: the time the builder was made, unless setDate replaces it.
     */
    private Calendar date = Calendar.getInstance();
    /**
     * A null bound leaves that side of the range open.
     */
    private Calendar startDate;
    private Calendar endDate;
    private boolean outSideCancelable = true;

    public DatePickerBuilder(Context context, DateViewCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public DatePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public DatePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public DatePickerBuilder setCancelTextSize(int sp) {
        cancelTextSize = sp;
        return this;
    }

    public DatePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public DatePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public DatePickerBuilder setSubmitTextSize(int sp) {
        submitTextSize = sp;
        return this;
    }

    public DatePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public DatePickerBuilder setTitleBold(boolean bold) {
        titleBold = bold;
        return this;
    }

    /** The wheel picker this replaces could wrap around; the calendar dialog has no such mode. */
    public DatePickerBuilder setCyclic(boolean cyclic) {
        // The flag is ignored; the method only keeps the chain going.
        return this;
    }

    public DatePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DatePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DatePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public DatePickerDialog build() {
        // The picker's month is 0-based like Calendar's, so it goes into set unchanged. The hour,
        // minute and second keep the current time from getInstance.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            callback.onDateView(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            // The bounds are in milliseconds, so the time of day carried by startDate and endDate
            // goes into them too.
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        if (titleText != null) {
            TextView title = new TextView(context);
            // 16dp in pixels; e.g. at density 2 it is 32px, and the bottom padding is half that,
            // 16px.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            title.setPadding(pad, pad, pad, pad / 2);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setText(titleText);
            dialog.setCustomTitle(title);
        }
        if (cancelText != null) {
            // Cancel only calls cancel(), not the date listener, so no date reaches the callback.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> d.cancel());
        }
        if (submitText != null) {
            // The dialog itself is the click listener: DatePickerDialog's own onClick for the
            // positive button reports the picker's current date to the listener given above.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        }
        // Sets whether a touch outside the dialog cancels it; default true.
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setOnShowListener(d -> {
            style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelColor, cancelTextSize);
            style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), submitColor, submitTextSize);
        });
        return dialog;
    }

    private static void style(Button button, int color, int sp) {
        // getButton gives null for a button the dialog does not have.
        if (button == null) {
            return;
        }
        if (color != 0) {
            button.setTextColor(color);
        }
        if (sp > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }
}
