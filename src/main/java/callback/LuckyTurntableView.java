/*
 * Callbacks for the lucky turntable list: success carries the response plus a position index, and
 * error carries nothing.
 */
package callback;

import com.sky.sea.net.response.GetLuckyturntableListResponse;

import network.callback.LoadingView;

public interface LuckyTurntableView extends LoadingView {
    void getLuckyturntableListSuccess(GetLuckyturntableListResponse getLuckyturntableListResponse, int position);

    void getLuckyturntableListError();
}
