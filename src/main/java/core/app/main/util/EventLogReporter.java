package core.app.main.util;

import com.sky.sea.net.request.EventLogRequest;
import com.sky.sea.util.NullRequestCallback;

import cynoZa.ApiClient;

/**
 * Sends a behaviour log (EventLogRequest: topicOperateLog, ...) to the server; nothing waits for
 * the answer.
 */
public class EventLogReporter {
    public static void report(EventLogRequest request) {
        // Nothing is returned or reported back to the caller, even on failure.
        ApiClient.send(request, new NullRequestCallback());
    }
}
