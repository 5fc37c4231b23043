/*
 * Sends an add-to-collection request for one item through PostEngine and reports the result to the
 * AddToCollectView given at construction. The response list is ignored; only success or failure
 * reaches the view.
 */
package app.bookshelf;

import android.content.Context;

import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.OperationMyCollectReq;

import java.util.List;

/**
 * 添加到我的收藏
 */
public class AddToCollectPresenter {
    private AddToCollectView listener;

    public AddToCollectPresenter(AddToCollectView listener) {
        this.listener = listener;
    }

    /**
     * 添加到bookshelf调用此方法
     * @param context 上下文
     * @param itemId 项id
     * @param action 行动
     */
    public void addToBookshelf(Context context, String itemId, String action) {
        // The operation name is fixed to "addToMyCollect"; itemId and action are passed through
        // unchanged.
        OperationMyCollectReq collectReq = new OperationMyCollectReq("addToMyCollect",itemId,action);
        PostEngine.request(collectReq, context, new RtReqCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> responseData) {
                if (listener != null) {
                    listener.onAddBookshelfSuccess();
                }
            }

            @Override
            public void onFail() {
                // The base callback's failure handling runs before the view is told.
                super.onFail();
                if (listener != null) {
                    listener.onAddBookshelfFail();
                }
            }
        });
    }
}
