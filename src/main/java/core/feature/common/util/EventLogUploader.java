package core.feature.common.util;

import com.sky.sea.net.request.EventLogRequest;

import core.app.main.util.EventLogReporter;

/**
 * Sends a post's behaviour log (commentImageClickLog, commentOperateLog) to the server.
 */
public class EventLogUploader {
    /**
     * Passes the request on unchanged; EventLogReporter does the sending.
     */
    public static void upload(EventLogRequest request) {
        EventLogReporter.report(request);
    }
}
