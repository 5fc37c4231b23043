/*
 * Parses the answer and needs code 1000 to go on. The parsed types are stored as the fragment's
 * response and shown as tabs and pages, and the first type's catalog gets its banner. A body that
 * does not parse, or any other code, shows the empty state; a failed request shows the no-network
 * state. The loading dialog is dismissed in every case.
 */
package core.module.app.home.listener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

import app.dialog.LoadingDialog;
import cynoZa.BaseResponse;

/**
 * ArticleTypeList's answer: the types become the feed's tabs and pages; any other code shows the
 * empty state, a failed call the no-network state (a tap retries).
 */
public class ArticleTypeListCallback extends RequestCallBack<String> {
    private final HomeWorkingFragment fragment;

    public ArticleTypeListCallback(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDialog.dismiss();
        // A fragment that detached while the request ran has no activity, so its views are left
        // alone.
        if (fragment.getActivity() == null) {
            return;
        }
        BaseResponse response = BaseResponse.parse(responseInfo.result);
        if (response == null || response.getCode() != 1000) {
            HomeWorkingFragment.accessEmptyStateView(fragment).showEmpty();
            return;
        }
        List<ArticleTypeListResponse> types = ArticleTypeListResponse.getclazz2(response.getData());
        // Replaced even when null or empty; ArticlePageChangeListener reads this list to map a
        // page index to its catalog.
        fragment.response = types;
        fragment.showArticleTypes(types);
        if (types != null && !types.isEmpty()) {
            HomeWorkingFragment.accessShowAdForCatalog(fragment, types.get(0).getCatalogid());
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        LoadingDialog.dismiss();
        if (fragment.getActivity() != null) {
            HomeWorkingFragment.accessEmptyStateView(fragment).showNoNetwork();
        }
    }
}
