/*
 * Fetches the lucky-activity schedule from the server and writes it into a calendar owned by the
 * app through the Android calendar content provider, as daily repeating events that alert at their
 * start. syncLuckyActivityCalendar sends the request, and a successful non-empty reply moves to a
 * background executor. There, insertLuckyActivityReminders clears the app calendar's events,
 * inserts one event per item, then stores today's date under a preference key.
 * getOrCreateCalendarId locates the calendar by account name, creating it as a sync adapter when
 * absent, and both insertReminderEvent and deleteCalendarEvents depend on it.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.GetLuckyActivityCalenderRequest;
import com.sky.sea.net.response.GetLuckyActivityCalenderResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import com.sky.sea.util.PreferenceStore;

public class CalendarReminder {
    /**
     * Provider URIs for the reminders, calendars and events tables; every query, insert and delete
     * below goes through these.
     */
    public static String remindersUri = "content://com.android.calendar/reminders";
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    /**
     * findCalendarId matches calendars on this value alone, so changing it leaves a calendar
     * created under the old name unfound and a second one gets created.
     */
    public static String accountName = "reminder@calendar.example";
    public static String calendarName = "Cashzine";
    public static String calendarDisplayName = "Cashzine";
    /**
     * Sent with accountName both as column values and as query parameters when the calendar is
     * inserted.
     */
    public static String accountType = "com.sky.sea.cashzine";

    /**
     * Returns at once on a null context; otherwise all work happens in the asynchronous callbacks.
     */
    public static void syncLuckyActivityCalendar(final Context context) {
        if (context == null) {
            return;
        }
        ApiClient.sendRequest(new GetLuckyActivityCalenderRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                // Only code 1000 counts as success; any other code or unparsable body leaves the
                // calendar untouched.
                if (baseResponse.getCode() == 1000) {
                    final GetLuckyActivityCalenderResponse response = GetLuckyActivityCalenderResponse.getclazz(baseResponse.getData());
                    // The context is rechecked because the reply can arrive after an activity has
                    // been destroyed, and an empty item list is skipped so existing reminders are
                    // not wiped for nothing.
                    if (response != null && context != null
                            && (!(context instanceof Activity) || !(((Activity) context).isDestroyed()))
                            && response.getItem() != null && response.getItem().size()>0) {
                        // Content provider reads and writes run off the callback thread.
                        BackgroundExecutor.getExecutor().execute(()->insertLuckyActivityReminders(context, response));
                    }
                }
            }

            private void insertLuckyActivityReminders(Context context, GetLuckyActivityCalenderResponse response) {
                // Clearing first keeps repeated syncs from stacking duplicate events.
                deleteCalendarEvents(context);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (GetLuckyActivityCalenderResponse.LuckData data : response.getItem()) {
                    try {
                        // Both times are parsed in the device's default time zone, matching the
                        // zone stored on each event.
                        long startMills = format.parse(data.getBeginHour()).getTime();
                        long endMills = format.parse(data.getEndHour()).getTime();
                        // Every event shares the same repeat count, response.getDays().
                        insertReminderEvent(context, context.getString(R.string.lucky_draw_reminder), "cashzine", startMills, endMills, response.getDays());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Written once the loop ends, whether or not any item failed to parse.
                PreferenceStore.putString("permission_record_data", appcore.module.base.util.DateUtil.getTodayString());
            }

            // Network failures are ignored; there is no retry.
            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    public static void insertReminderEvent(Context context, String title, String description,
                                           long startTime, long endTime, int conut) {
        if (context == null) {
            return;
        }
        // May create the app calendar as a side effect; a negative id means it could be neither
        // found nor created.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        TimeZone timeZone = TimeZone.getDefault();
        // Setting and reading back the Calendar returns the same millisecond values, so DTSTART
        // and DTEND equal the arguments.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        long startTimeMills = calendar.getTime().getTime();
        calendar.setTimeInMillis(endTime);
        long endTimeMills = calendar.getTime().getTime();

        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title);  //插入事件提醒的主题
        eventValues.put(CalendarContract.Events.DESCRIPTION, description);  //插入事件提醒的具体内容
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);  //插入该日历的实例ID
        eventValues.put(CalendarContract.Events.DTSTART, startTimeMills);  //事件开始时间
        eventValues.put(CalendarContract.Events.DTEND, endTimeMills);  //事件结束时间
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);   // 设置有闹钟提醒
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());  //这个是时区，必须有
        // With conut 5 this gives FREQ=DAILY;COUNT=5;WKST=SU, five occurrences on consecutive days
        // starting at startTime.
        eventValues.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=" + conut + ";WKST=SU");
        Uri eventUri = context.getContentResolver().insert(Uri.parse(eventsUri), eventValues);
        // Without an event URI there is no id to attach a reminder to.
        if (eventUri == null) {
            return;
        }
        ContentValues reminderValues = new ContentValues();
        // The event id is the last path segment of the URI the insert returned.
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminderValues.put(CalendarContract.Reminders.MINUTES, 0);   // 事件开始时提醒
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Uri.parse(remindersUri), reminderValues);
    }

    /**
     * Returns the new calendar row id, or -1 when the provider rejects the insert.
     */
    public static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // Owner access level lets this app write events into the calendar.
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // The provider only allows inserts into the calendars table from a sync adapter, which is
        // why the caller flag and account name and type are appended.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Scans every calendar row and returns the _ID of the first whose ACCOUNT_NAME equals
     * accountName, or -1 when none matches or the query fails.
     */
    public static int findCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(calendarsUri),
                null, null, null, null);
        // A null cursor means the provider query failed, reported as -1.
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (accountName.equals(cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)))) {
                        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                    }
                    cursor.moveToNext();
                }
            }
            return -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * After a successful insert the id is looked up again rather than narrowing the long returned
     * by insertCalendar.
     */
    public static int getOrCreateCalendarId(Context context) {
        int id = findCalendarId(context);
        if (id >= 0) {
            return id;
        }
        if (insertCalendar(context) >= 0) {
            return findCalendarId(context);
        }
        return -1;
    }

    /**
     * Deletes each event whose CALENDAR_ID is the app calendar, and resets the date preference to
     * empty.
     */
    public static void deleteCalendarEvents(Context context) {
        if (context == null) {
            return;
        }
        // Called even when no calendar exists yet, so this can create an empty one.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        // All events are fetched and filtered in the loop rather than by a selection clause.
        Cursor cursor = context.getContentResolver().query(Uri.parse(eventsUri), null,
                null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            // The preference is cleared on this path too, so callers see a reset even when nothing
            // was queried.
            PreferenceStore.putString("permission_record_data", "");
            return;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int calId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                    if (calendarId == calId) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // A -1 result stops the scan early; the finally block still closes the
                        // cursor and clears the preference.
                        if (rows == -1) { //删除日历事件失败
                            return;
                        }
                    }
                    cursor.moveToNext();
                }
            }
            return;
        } finally {
            cursor.close();
            PreferenceStore.putString("permission_record_data", "");
        }
    }
}
