/*
 * Turns collection-list loads and removals into PostEngine requests and hands each outcome back to
 * the CollectView given at construction, so that view must stay usable while any request is in
 * flight.
 */
package app.collect;

import android.content.Context;

import com.sky.novel.bean.NovelBean;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.GetMyCollectNovelListReq;
import com.sky.sea.net.request.OperationMyCollectReq;

import java.util.List;

public class CollectPresenter {
    public CollectView view;

    public CollectPresenter(CollectView view) {
        this.view = view;
    }

    /**
     * page is final so the callback can pass it back with the list, letting the view tell which
     * page arrived; the loading dialog is closed only from done(), not from onSuccess or onFail.
     */
    public void loadCollect(Context context, String userId, final int page, int num) {

        GetMyCollectNovelListReq request = new GetMyCollectNovelListReq(userId, page, num);

        PostEngine.request(request, context, new RtReqCallBack<List<NovelBean>>() {
            @Override
            public void onSuccess(List<NovelBean> data) {
                view.onGetMyCollectSuccess(data, page);
            }

            @Override
            public void onFail() {
                view.onGetMyCollectError();
            }

            @Override
            public void done() {
                view.cancelLoadingDia();
            }
        });

    }

    public void removeCollect(Context context, String userId, final String novelId, final int position) {

        // Sends the "removeMyCollect" operation; novelId and position are final so the success
        // callback can return them, and only onSuccess is overridden, so no view method here
        // reacts to a failure.
        OperationMyCollectReq request = new OperationMyCollectReq("removeMyCollect", userId, novelId);
        PostEngine.request(request, context, new RtReqCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                view.onRemoveMyCollectSuccess(data, novelId, position);
            }
        });
    }
}
