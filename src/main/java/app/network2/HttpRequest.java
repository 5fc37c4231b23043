/*
 * Mutable holder for an HTTP request's method, URL, headers, query parameters and optional body,
 * plus an enabled flag that starts true and can only be switched off.
 */
package app.network2;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public String url ;
    public String method ;
    public Map<String,String> headers ;
    public Map<String,String> params ;

    @Nullable
    public String body;

    public boolean enabled = true;


    public final String getUrl(){
        return url;
    }

    public final void disable(){
        enabled = false;
    }

    public final void enableGzip(){
        headers.put("content-encoding", "gzip");
    }


    public HttpRequest(String method, String url, Map<String, String> headers, Map<String, String> params){
        this.method = method;
        this.url = url;
        // A null map is replaced with a new HashMap so enableGzip and callers can add entries; a
        // map passed in is kept and changed directly.
        this.headers = headers == null? new HashMap<>() : headers;
        this.params = params == null ? new HashMap<>() : params;
    }

    /**
     * This overload always uses POST and accepts raw Map types without checking their contents.
     */
    public HttpRequest(String url, Map headers, Map params, @Nullable String body){
        this("POST",url,headers,params);
        this.body = body;
    }
}
