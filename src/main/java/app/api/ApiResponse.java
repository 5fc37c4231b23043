package app.api;

import cynoZa.BaseResponse;

/**
 * A server reply (code, msg, data) read by BaseResponse.parse; null for an empty or unreadable
 * body.
 */
public class ApiResponse extends BaseResponse {

    public static ApiResponse parse(String result) {
        // Returns null for an empty or unreadable body, so callers must check before reading
        // fields.
        return parse(result, new ApiResponse());
    }

    protected static <T extends ApiResponse> T parse(String result, T parsed) {
        BaseResponse response = BaseResponse.parse(result);
        if (response == null) {
            return null;
        }
        // Fields are copied one by one into the caller's instance, so parse returns the subclass
        // type. A field added to BaseResponse is only copied once it is listed here.
        parsed.code = response.code;
        parsed.msg = response.msg;
        parsed.data = response.data;
        parsed.total = response.total;
        parsed.ruit = response.ruit;
        return parsed;
    }

    public String getMessage() {
        return getMsg();
    }
}
