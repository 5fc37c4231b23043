package core.app.main.track;

import renmeZa.AdTracker;

/**
 * Reports a user action on an item (e.g. a tap on a home offer task) to the analytics service.
 */
public class EventTracker {

    public static void track(String category, String id) {
        // category and id are passed unchanged as one click event.
        AdTracker.trackClick(category, id);
    }
}
