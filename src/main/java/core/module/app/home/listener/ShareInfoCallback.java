/*
 * Only code 1000 goes on. The data is parsed into share infos. When at least one is found, the raw
 * data string is saved under "GetArticleShareInfo" and the fragment's list is refilled. A failed
 * call, another code or an empty result leaves the earlier cache and list unchanged.
 */
package core.module.app.home.listener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import base.common.data.cache.PreferenceCache;
import cynoZa.BaseResponse;

/**
 * GetAticleShareInfo's answer: the share infos are stored ("GetArticleShareInfo") and put in the
 * list the feed's adapters share.
 */
public class ShareInfoCallback extends RequestCallBack<String> {
    private final HomeWorkingFragment fragment;

    public ShareInfoCallback(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        BaseResponse response = BaseResponse.parse(responseInfo.result);
        if (response == null || response.getCode() != 1000) {
            return;
        }
        List<GetShareInfoResponse> infos = GetShareInfoResponse.getclazz2(response.getData());
        if (infos != null && !infos.isEmpty()) {
            PreferenceCache.putString("GetArticleShareInfo", response.getData());
            // The list is cleared and refilled in place rather than replaced, so anything holding
            // this list object sees the new entries.
            fragment.shareInfos.clear();
            fragment.shareInfos.addAll(infos);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
