package app.common.core.net;

import app.api.ApiResponse;

/**
 * A server reply (code, msg, data) read by BaseResponse.parse; null for an empty or unreadable
 * body.
 */
public class ApiResult extends ApiResponse {

    public static ApiResult parse(String result) {
        // A fresh ApiResult is made on each call to receive the parsed fields.
        return parse(result, new ApiResult());
    }
}
