package common.app.main.util;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.MaxNative;
import com.sky.sea.net.request.GetAdResourceRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetAdResourceResponse;
import com.sky.sea.util.AdListPositionHelper;

import java.util.ArrayList;
import java.util.List;

import app.reader.NativeAdManager;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * The native ads the list screens mix into their rows (ArticleLookItemFacebookDelagate draws them).
 * By the position's ad source (adresourceid): "6" = the app's own ads from getAdResource, kept once
 * loaded; any other = the network ad NativeAdManager holds ready for the position (MAX, LevelPlay,
 * Pangle). An empty list means nothing is ready yet; the call starts a load for the next page.
 */
public class AdManager {

    /** getAdResource adType of the in-list (native) ads; banners are "1". */
    public static final String NATIVE_AD_TYPE = "2";

    private static AdManager instance;

    private final List<GetAdResourceResponse.AdResource> ownAds = new ArrayList<>();
    private boolean loadingOwnAds;

    /**
     * Lazy and synchronized, so concurrent first calls still share one instance and one ownAds
     * list.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The returned list is new on every call, so callers may change it. The ownAds list is copied
     * in under its lock.
     */
    public List<Object> getNativeAds(Context context, String positionCode) {
        List<Object> ads = new ArrayList<>();
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(positionCode);
        // An unknown code, or a position whose enable flag is not "1", gets an empty list and
        // starts no load.
        if (position == null || !"1".equals(position.getEnableflag())) {
            return ads;
        }
        if ("6".equals(position.getAdresourceid())) {
            synchronized (ownAds) {
                ads.addAll(ownAds);
            }
            // Only an empty own-ad list triggers a load. Once filled, the list is served as it is
            // and not refreshed here.
            if (ads.isEmpty()) {
                loadOwnAds();
            }
        } else {
            // This adds at most one network ad per call. A null result means none is ready for the
            // position.
            MaxNative ad = NativeAdManager.getInstance().getNativeAd(context, positionCode);
            if (ad != null) {
                ads.add(ad);
            }
        }
        return ads;
    }

    public List<Object> getAds(Context context, String positionCode) {
        return getNativeAds(context, positionCode);
    }

    private void loadOwnAds() {
        synchronized (ownAds) {
            // The flag, checked and set under the same lock, keeps one getAdResource request in
            // flight at a time.
            if (loadingOwnAds) {
                return;
            }
            loadingOwnAds = true;
        }
        ApiClient.sendRequest(new GetAdResourceRequest(NATIVE_AD_TYPE), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // Only an answer with code 1000 and a non-null ad list replaces ownAds. Any other
                // answer keeps the old ads.
                GetAdResourceResponse response = baseResponse != null && baseResponse.getCode() == 1000
                        ? GetAdResourceResponse.getclazz(baseResponse.getData()) : null;
                synchronized (ownAds) {
                    if (response != null && response.getAdResourceList() != null) {
                        ownAds.clear();
                        ownAds.addAll(response.getAdResourceList());
                    }
                    loadingOwnAds = false;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                synchronized (ownAds) {
                    loadingOwnAds = false;
                }
            }
        });
    }
}
