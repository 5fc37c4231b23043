/*
 * Collects log calls into a shared queue holding at most the 10 most recent events and, for error
 * and fatal calls, also sends a report envelope that carries that queue. The debug, warn and
 * tagged info methods check their level against the enabledLevels string and queue an event with a
 * normalized tag. The tagless info overloads, log and reportFatal only require that string to be
 * non-blank. Because the queue is passed into each EventEnvelope after the new event is added, a
 * report includes the event that triggered it along with the earlier ones.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.adjoe.core.net.LogLevel;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventLogger implements Logger{
    @NonNull
    public final ConcurrentLinkedQueue<LeveledEvent> events = new ConcurrentLinkedQueue<>();

    /**
     * A level counts as enabled when this text contains that level's toString() value, so a value
     * of "ERROR,WARN" admits a level whose text is "WARN"; null or blank disables every method.
     */
    public final String enabledLevels;


    public final DeviceProvider deviceProvider;

    @NonNull
    public final String tag;


    public EventLogger(@NonNull DeviceProvider deviceProvider, String enabledLevels){
        this.deviceProvider = deviceProvider;
        // The tag is always the default constant and cannot be set from outside; only the tagless
        // info overloads and reportFatal use it.
        this.tag = EventLogger.DEFAULT_TAG;
        this.enabledLevels = enabledLevels;
    }


    @NonNull
    @Override
    public EventLogger getEventLogger(){
        return this;
    }

    @NonNull
    public final DeviceProvider getDeviceProvider(){
        return deviceProvider;
    }

    @Override
    public void debug(@NonNull String tag, @NonNull String message){
        if(isLevelEnabled(LogLevel.DEBUG)){
            // Debug messages starting with "JSONObject" are dropped before any event is built, and
            // every debug overload repeats this check; a null message skips it.
            if(message!=null && message.startsWith("JSONObject")){
                return;
            }
            enqueue(new DebugEvent(normalizeTag(tag)).setMessage(message));
        }
    }

    @Override
    public void debug(String tag, String message, Throwable throwable){
        if(isLevelEnabled(LogLevel.DEBUG)){
            if(message!=null && message.startsWith("JSONObject")){
                return;
            }
            // The throwable's text is appended after " - ", so "fetch failed" with an IOException
            // whose message is "timeout" becomes "fetch failed - java.io.IOException: timeout".
            enqueue(new DebugEvent(normalizeTag(tag)).setMessage(message + " - " + throwable.toString()));
        }
    }

    public void debug(@NonNull String tag, @NonNull String message, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.DEBUG)){
            if(message!=null && message.startsWith("JSONObject")){
                return;
            }
            enqueue(new DebugEvent(normalizeTag(tag)).setMessage(message).setData(extras));
        }
    }

    public void debug(String tag, String message, Throwable throwable, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.DEBUG)){
            if(message!=null && message.startsWith("JSONObject")){
                return;
            }
            enqueue(new DebugEvent(normalizeTag(tag)).setMessage(message + " - " + throwable.toString()).setData(extras));
        }
    }

    /** Queues a warn-level event enriched with explicit throwable details. */
    @Override
    public void warn(String tag, String message, Throwable throwable){
        if(isLevelEnabled(LogLevel.WARN)){
            // Warn events use a plain LeveledEvent at WARN level; unlike debug, info and error,
            // there is no dedicated subtype.
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(message + " - " + throwable.toString()));
        }
    }

    public void warn(String tag, String message, Throwable throwable, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.WARN)){
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(message + " - " + throwable.toString()).setData(extras));
        }
    }

    public void warn(@NonNull String tag, @NonNull String message, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.WARN)){
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(message).setData(extras));
        }
    }

    public void warn(String tag, Throwable throwable, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.WARN)){
            // With no message argument, the event text is only the throwable's toString().
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(throwable.toString()).setData(extras));
        }
    }

    @Override
    public void warn(@NonNull String tag, @NonNull String message){
        if(isLevelEnabled(LogLevel.WARN)){
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(message));
        }
    }

    @Override
    public void warn(String tag, Throwable throwable){
        if(isLevelEnabled(LogLevel.WARN)){
            enqueue(new LeveledEvent(normalizeTag(tag), LogLevel.WARN).setMessage(throwable.toString()));
        }
    }


    @Override
    public void info(@NonNull String tag, @NonNull String message){
        if(isLevelEnabled(LogLevel.INFO)){
            enqueue(new InfoEvent(normalizeTag(tag)).setMessage(message));
        }
    }

    public void info(String tag, String message, Map<String,String> extras){
        if(isLevelEnabled(LogLevel.INFO)){
            enqueue(new InfoEvent(normalizeTag(tag)).setMessage(message).setData(extras));
        }
    }

    public void info(String message, Map<String,String> extras){
        // The tagless info overloads check isEnabled instead of the INFO level, so they queue even
        // when enabledLevels lacks INFO, and they always use the default tag.
        if(isEnabled()){
            enqueue(new InfoEvent(normalizeTag(this.tag)).setMessage(message).setData(extras));
        }
    }

    @Override
    public void info(String message){
        if(isEnabled()){
            enqueue(new InfoEvent(normalizeTag(this.tag)).setMessage(message));
        }
    }

    @Override
    public void error(String tag, String message, Throwable throwable){
        // Both error overloads pass ERROR to log with no extras, so each one queues an event and
        // also sends a report.
        log(tag, message, throwable, LogLevel.ERROR, null);
    }

    @Override
    public void error(@NonNull String tag, @NonNull String message){
        log(tag, message, null, LogLevel.ERROR, null);
    }

    @Override
    @NonNull
    public Logger withContext(LogTag logTag){
        // A new TaggedLogger wrapping this instance is built on every call; all wrappers share
        // this logger's queue.
        return new TaggedLogger(this, logTag);
    }

    @NonNull
    private static final String DEFAULT_TAG = "Acme";

    /**
     * Trims, lower-cases with the root locale and turns every whitespace character into a dot, so
     * "  Net Sync " becomes "net.sync" and "a  b" becomes "a..b"; a null tag throws
     * NullPointerException.
     */
    public static String normalizeTag(@NonNull String tag){
        return tag.trim().toLowerCase(Locale.ROOT).replaceAll("\\s", ".");
    }

    public boolean isEnabled() {
        return !isBlank(enabledLevels);
    }

    public boolean isLevelEnabled(LogLevel logLevel) {
        return !isBlank(enabledLevels) && enabledLevels.contains(logLevel.toString());
    }

    private static boolean isBlank(@Nullable String value) {
        return value == null || value.trim().isEmpty();
    }

    @Override
    public void log(String tag, String message, Throwable throwable, @NonNull LogLevel level){
        log(tag, message, throwable, level, null);
    }

    /** Queues an error event and dispatches a full envelope for it. */
    public void log(String tag, String message, Throwable throwable, @NonNull LogLevel level, @Nullable Map<String,String> extras){
        // log checks only isEnabled, not the level, so any level is queued as an ErrorEvent at
        // ERROR level while the envelope is sent with the level passed in.
        if(isEnabled()){
            // The message must be non-null, because the StringBuilder constructor throws on null.
            StringBuilder sb = new StringBuilder(message);
            if (throwable != null) {
                sb.append(" - ").append(throwable.toString());
            }
            String formattedMessage = sb.toString();
            // The event is queued before sending, so the envelope's queue already holds it; the
            // envelope's FormattedMessage gets the raw message, while the queued event also
            // carries the throwable text.
            enqueue(new ErrorEvent(normalizeTag(tag)).setMessage(formattedMessage).setData(extras));
            EventHelper.sendReport(new EventEnvelope(
                    deviceProvider,
                    level,
                    events,
                    new FormattedMessage(message),
                    throwable
            ).addTags(extras));
        }
    }


    /**
     * Adds an event to the capped queue, removing the oldest entry once it holds 10.
     */
    public void enqueue(@NonNull LeveledEvent event) {
        // With 10 events queued, the eleventh call first removes the oldest, so the count goes
        // back to 10 and order stays first-in first-out.
        if (events.size() >= 10) {
            // drop eldest entry to keep the bucket bounded and FIFO
            events.poll();
        }
        events.add(event);
    }

    @Override
    public void reportFatal() {
        reportFatal(null);
    }

    /**
     * Queues a FATAL event under the default tag with a fixed message, then sends a FATAL envelope
     * with that same text and no throwable; the extras go both into the event data and onto the
     * envelope tags.
     */
    public void reportFatal(Map<String,String> extras) {
        if(isEnabled()){

            String message = "Method DatabaseContentProvider.insert is not implemented";
            enqueue(new LeveledEvent(normalizeTag(this.tag), LogLevel.FATAL).setMessage(message).setData(extras));
            String message1 = "Method DatabaseContentProvider.insert is not implemented";
            EventHelper.sendReport(new EventEnvelope(
                    deviceProvider,
                    LogLevel.FATAL,
                    events,
                    new FormattedMessage(message1),
                    null
            ).addTags(extras));


        }
    }

}
