/*
 * Collects picker settings into a single PickerConfig through chained setters, each writing one
 * field and returning the builder. build then hands that config to a new PickerDialog. The
 * constructor creates the config and stores the context and callback in it, so build can be called
 * right after construction.
 */
package app.picker;

import android.content.Context;

import java.util.Calendar;

import dialog.PickerDialog;

import config.PickerConfig;

import ad.callback.DateViewCallback;

// A builder class for creating and configuring a PickerDialog instance.
public class PickerBuilder {

    /**
     * Public, so callers can also change fields here without the setters; every build call passes
     * this same object.
     */
    public PickerConfig config;

    public PickerBuilder(Context context, DateViewCallback callback) {
        this.config = new PickerConfig(2);
        config.context = context;
        config.callback = callback;
    }

    public PickerBuilder setVisible(boolean visible) {
        config.visible = visible;
        return this;
    }

    /**
     * Each call creates a new dialog from the same config instance, so two dialogs built in a row
     * share one config object.
     */
    public PickerDialog build() {
        return new PickerDialog(config);
    }

    public PickerBuilder setTitle(String title) {
        config.title = title;
        return this;
    }

    public PickerBuilder setShowDays(boolean showDays) {
        config.showDays = showDays;
        return this;
    }

    public PickerBuilder setNegativeText(String negativeText) {
        config.negativeText = negativeText;
        return this;
    }

    public PickerBuilder setFirstDayOfWeek(int firstDayOfWeek) {
        config.firstDayOfWeek = firstDayOfWeek;
        return this;
    }

    /**
     * Stores both calendar references exactly as given, without comparing them.
     */
    public PickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.endDate = endDate;
        return this;
    }

    public PickerBuilder setMaxYear(int maxYear) {
        config.maxYear = maxYear;
        return this;
    }

    public PickerBuilder setColor(int color) {
        config.color = color;
        return this;
    }

    public PickerBuilder setRoundCorners(boolean roundCorners) {
        config.roundCorners = roundCorners;
        return this;
    }

    public PickerBuilder setButtonText(String buttonText) {
        config.buttonText = buttonText;
        return this;
    }

    public PickerBuilder setMinDate(Calendar minDate) {
        config.minDate = minDate;
        return this;
    }

    public PickerBuilder setHeight(int height) {
        config.height = height;
        return this;
    }

}
