package core.module.app.home.listener;

import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.ArticleListResponse;

import app.dialog.LoadingDialog;
import cynoZa.BaseResponse;

/**
 * ArticleList's answer for one catalog: the paging keys (hash, list type, timestamp) are kept for
 * the next request and the articles go to the list; a failed call shows the catalog's no-network
 * state when it has nothing listed yet. The pull indicator is reset either way.
 */
public class ArticleListCallback extends RequestCallBack<String> {
    private final HomeWorkingFragment fragment;
    private final String catalogid;
    private final String paramType;

    public ArticleListCallback(HomeWorkingFragment fragment, String catalogid, String paramType) {
        this.fragment = fragment;
        this.catalogid = catalogid;
        this.paramType = paramType;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Dialog and pull indicator are cleared before the activity check, so they never stay up.
        LoadingDialog.dismiss();
        refreshComplete();
        if (fragment.getActivity() == null) {
            return;
        }
        BaseResponse response = BaseResponse.parse(responseInfo.result);
        // Only code 1000 counts. Any other code or an unparsable body gives a null list.
        ArticleListResponse list = response != null && response.getCode() == 1000
                ? ArticleListResponse.getclazz(response.getData()) : null;
        if (list != null) {
            // A null hash is stored as "", so the next request never gets null.
            fragment.lastIds.put(catalogid, list.getHash() == null ? "" : list.getHash());
            fragment.listTypes.put(catalogid, list.getRecommended());
            fragment.timestamps.put(catalogid, list.getTimestamp());
        }
        // Called with null too when the answer was not usable.
        fragment.onArticlesLoaded(list == null ? null : list.getArticleList(), paramType, catalogid);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        LoadingDialog.dismiss();
        refreshComplete();
        // articleLists must hold an entry for catalogid, else get(...).isEmpty() throws.
        if (fragment.getActivity() != null && fragment.articleLists.get(catalogid).isEmpty()
                && fragment.emptyStates.get(catalogid) != null) {
            fragment.emptyStates.get(catalogid).showNoNetwork();
        }
    }

    private void refreshComplete() {
        // This catalog may have no list view yet. Then nothing is reset.
        PullToRefreshListView listView = fragment.refreshListViews.get(catalogid);
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }
}
