/*
 * Sends an effective-reading record for one novel chapter to the server. The novel id, chapter id
 * and counted time go into an AddEffectiveReadingRequest, which PostEngine sends with the given
 * context.
 */
package app.reader;

import android.content.Context;

import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.AddEffectiveReadingRequest;

public class EffectiveReadingReporter {

    public static void sendEffectiveReading(Context context, String novelId,
                                            String chapterId, int nowCountTime) {
        // The request is fire-and-forget: the success handler below has an empty body, and no
        // value returns to the caller.
        PostEngine.request(new AddEffectiveReadingRequest(novelId, chapterId, nowCountTime)
                , context, new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }
}
