package app.common.core.net;

import cynoZa.BaseResponse;

/**
 * An API answer's envelope (code, msg "flag|text", data), as a vote call reads it.
 */
public class NetResult {
    private final int code;
    private final String msg;
    private final String data;

    /**
     * The three fields are copied once, so later changes to the response do not show here.
     */
    private NetResult(BaseResponse response) {
        code = response.getCode();
        msg = response.getMsg();
        data = response.getData();
    }

    /** null when the body is not an answer. */
    public static NetResult parse(String body) {
        BaseResponse response = BaseResponse.parse(body);
        // A null parse gives null, not an empty envelope; callers must check before reading code
        // or msg.
        return response == null ? null : new NetResult(response);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NetResult{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
