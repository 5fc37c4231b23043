/*
 * Builds a CollectionMediaReq from type and modcode and sends it through PostEngine. The caller's
 * callback receives the String result directly.
 */
package app.comment;

import android.content.Context;

import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.CollectionMediaReq;

public class FollowService {
    public static void requestMedia(Context context,
                                    int type, int modcode,
                                    RtReqCallBack<String> callBack){
        PostEngine.request(new CollectionMediaReq(type, modcode),
                context, callBack);
    }
}
