/*
 * Fetches three kinds of server data and stores them locally, each loader sending one request
 * through ApiClient with an anonymous RequestCallBack. Every success handler parses the body with
 * BaseResponse.parse, stops on null, and acts only when the code is 1000. The page-menu loader
 * hands the raw data string to MyPageMenuUtils once it parses into a list. The ad-position loader
 * clears AdListPositionHelper.adPositions and writes the raw data to PrefsStore. The config loader
 * passes the response to BackgroundExecutor, where apply copies recognized keys into PrefsStore or
 * ApiConfig. Nothing is returned to callers, and besides those stores the three share the loading
 * dialog, which each success handler dismisses.
 */
package com.sky.sea.util;

import android.text.TextUtils;

import app.session.UserSession;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import app.config.ApiConfig;
import com.sky.sea.util.LoadingDialogController;
import app.log.PrefsStore;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.AdListPositionRequest;
import com.sky.sea.net.request.GetConfignformationRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.response.GetConfignformationResponse;
import com.sky.sea.net.response.GetMyPageMenuResponse;

import java.util.List;

public class AppDataLoader {
    /**
     * Asks for the current user's menu with the fixed second argument "2". Results arrive later on
     * the callback, so this method returns before anything is saved.
     */
    public static void loadWapPageMenu(){
        GetWapPageMenuRequest request=new GetWapPageMenuRequest(UserSession.getUserId(), "2");
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Closing the dialog on failure keeps it from staying open; of the three loaders
                // only this one does so in onFailure.
                LoadingDialogController.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Dismissed before parsing, so the dialog closes even when parse returns null or
                // the code is not 1000.
                LoadingDialogController.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                String msg = baseResponse.getMsg();
                // The pipe is escaped because split takes a regular expression, where a bare |
                // means alternation; "1|text" yields ["1", "text"].
                String[] messages = msg.split("\\|");
                if (messages.length > 1) {
                    String title = messages[0];
                    if ("1".equals(title))
                    {

                    }
                }
                if(baseResponse.getCode()==1000){
                    // The parsed list only serves as a check: the raw data string is what gets
                    // saved. A payload that parses to null returns early, leaving the previously
                    // saved menu untouched.
                    List<GetMyPageMenuResponse> r=GetMyPageMenuResponse.getclazz2(baseResponse.getData());
                    if(r==null)
                        return;
                    MyPageMenuUtils.saveMenuItems(baseResponse.getData());
                }
            }
        });
    }

    /**
     * Requests the ad positions for the current user; anything is written only on the success
     * path.
     */
    public static void loadAdListPosition(){
        AdListPositionRequest request=new AdListPositionRequest(UserSession.getUserId());
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialogController.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                String msg = baseResponse.getMsg();
                String[] messages = msg.split("\\|");
                if (messages.length > 1) {
                    String title = messages[0];
                    if ("1".equals(title))
                    {

                    }
                }
                if(baseResponse.getCode()==1000){
                    // Nulling the in-memory adPositions before storing the new raw string under
                    // "adlistposition" means that field no longer holds a list built from earlier
                    // data.
                    AdListPositionHelper.adPositions=null;
                    PrefsStore.putString("adlistposition",baseResponse.getData() );
                }
            }
        });
    }

    /**
     * Requests the "app_config" entries with no user id. The per-key work is deferred to apply on
     * a background thread.
     */
    public static void loadAppConfig(){
        final GetConfignformationRequest request=new GetConfignformationRequest("app_config");
        ApiClient.sendRequest(request,new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
            }

            // Walks every config entry and dispatches on configkey; an entry whose key matches
            // none of the checks is ignored. The keys tested are distinct strings, so at most one
            // branch matches per entry, and the continue statements only skip needless
            // comparisons. Duplicate keys in the list are handled in order, so for the API domain
            // the last non-empty value wins. Runs on the executor thread, so its writes can land
            // after onSuccess has returned.
            private static void apply(BaseResponse r) {
                List<GetConfignformationResponse> list=GetConfignformationResponse.getclazz(r.getData());
                for(GetConfignformationResponse o:list){
                    if(o.configkey.equals("app_request_api_domain_url")){
                        String urls = o.configvalue;
                        // A null or empty value keeps the current ApiConfig.apiDomainUrl instead
                        // of blanking it; for example "" leaves the old domain, while any
                        // non-empty string replaces it as is.
                        if (urls != null && !urls.isEmpty()) {

                            ApiConfig.apiDomainUrl=urls;
                        }
                        continue;
                    }

                    if(o.configkey.equals("show_sign_in_window_state")){
                        PrefsStore.putString("show_sign_in_window_state",o.configvalue);
                        continue;
                    }
                    if(o.configkey.equals("relay_success_reward_gold")){
                        PrefsStore.putString("relay_success_reward_gold",o.configvalue);
                        // This key also stores the entry's clickgoldStr under a separate "_str"
                        // key, so one entry writes two prefs.
                        PrefsStore.putString("relay_success_reward_gold_str", o.clickgoldStr);
                        continue;
                    }
                    // From here on the branches have no continue and fall through to the later
                    // checks, which cannot match the same key.
                    if (o.configkey.equals("create_visitor_gold")) {
                        PrefsStore.putString("create_visitor_gold", o.configvalue );
                    }
                    if (o.configkey.equals("app_config_permission_notify_interval")) {
                        PrefsStore.putString("app_config_permission_notify_interval", o.configvalue);
                    }
                    if (o.configkey.equals("article_content_length")) {
                        PrefsStore.putString("article_content_length", o.configvalue);
                    }
                    if (o.configkey.equals("article_title_length")) {
                        PrefsStore.putString("article_title_length", o.configvalue);
                    }
                    if (o.configkey.equals("app_login_page_contact_control")) {
                        PrefsStore.putString("app_login_page_contact_control", o.configvalue);
                    }
                    if (o.configkey.equals("app_article_list_cache_time")){
                        PrefsStore.putString("app_article_list_cache_time", o.configvalue);
                    }
                    if (o.configkey.equals("system_push_tip_interval"))
                        PrefsStore.putString("system_push_tip_interval", o.configvalue);
                    if (o.configkey.equals("commend_send_chat_min_word_limit")){
                        // Integer.valueOf throws NumberFormatException for null or non-numeric
                        // text, and the catch then skips the write. So "12" stores 12, while "12a"
                        // or "" leaves any earlier stored value in place. The other integer keys
                        // below follow the same pattern.
                        try {
                            PrefsStore.putInt("commend_send_chat_min_word_limit", Integer.valueOf(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("pop-up_protocol_content")){
                        // This entry is read from its title and content fields rather than
                        // configvalue, writing two prefs.
                        PrefsStore.putString("pop-up_protocol_content_title",o.title);
                        PrefsStore.putString("pop-up_protocol_content",o.content);
                    }

                    // isEmpty covers both null and "", so such a value writes nothing. Any other
                    // value maps to true only when it is exactly "1"; for example "0" or "true"
                    // both store false.
                    if (o.configkey.equals("app_config_adproper_is_exposure_data") && !TextUtils.isEmpty(o.configvalue))
                    {
                        if ("1".equals(o.configvalue))
                        {
                            PrefsStore.putBoolean("app_config_adproper_is_exposure_data", true);
                        }
                        else
                        {
                            PrefsStore.putBoolean("app_config_adproper_is_exposure_data", false);
                        }

                    }

                    if (o.configkey.equals("app_config_view_point_behavior_switch"))
                        try {
                            PrefsStore.putInt("app_config_view_point_behavior_switch", Integer.valueOf(o.configvalue));
                        }
                        catch (Exception e){

                        }

                    if(o.configkey.equals("mopub_facebook_request_span")){
                        try {
                            PrefsStore.putInt("mopub_facebook_request_span", Integer.valueOf(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("read_task_tips_ratio")){
                        try {
                            PrefsStore.putInt("read_task_tips_ratio", Integer.valueOf(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("sms_appeal_state")){
                        try {
                            PrefsStore.putInt("sms_appeal_state", Integer.valueOf(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }
                    //分享提示时间段
                    if(o.configkey.equals("share_show_tips_time_span")){
                        try {
                            PrefsStore.putInt("share_show_tips_time_span", Integer.valueOf(o.configvalue));

                        }
                        catch (Exception e){

                        }
                    }
                    //激励视频可获得金币数
                    if(o.configkey.equals("read_incentive_video_gold")){
                        try {
                            PrefsStore.putInt("read_incentive_video_gold", Integer.valueOf(o.configvalue));

                        }
                        catch (Exception e){

                        }
                    }
                    //激励视频间隔章节
                    if(o.configkey.equals("read_incentive_video_span_num")){
                        try {
                            PrefsStore.putInt("read_incentive_video_span_num", Integer.valueOf(o.configvalue));

                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("post_words_limit_num")){
                        try {
                            PrefsStore.putInt("post_words_limit_num", Integer.valueOf(o.configvalue));

                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("show_open_screen"))
                    {
                        try {

                            // parseInt here and valueOf above reject the same inputs, so these
                            // keys behave alike on bad values: the write is skipped.
                            PrefsStore.putInt("show_open_screen", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }

                    if(o.configkey.equals("is_show_hot_novel_list"))
                    {
                        try {

                            PrefsStore.putInt("is_show_hot_novel_list", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }

                    if(o.configkey.equals("app_config_valid_read_chapter_page_count"))
                    {
                        try {

                            PrefsStore.putInt("app_config_valid_read_chapter_page_count", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }

                    if(o.configkey.equals("app_config_guide_add_bookshelf"))
                    {
                        try {

                            PrefsStore.putInt("app_config_guide_add_bookshelf", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }

                    if(o.configkey.equals("readTool_menu_displayed"))
                    {
                        try {

                            PrefsStore.putInt("readTool_menu_displayed", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }
                    if(o.configkey.equals("is_show_rank")){
                        try {

                            PrefsStore.putInt("is_show_rank", Integer.parseInt(o.configvalue));
                        }
                        catch (Exception e){

                        }
                    }



                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialogController.dismiss();
                // r is captured by the lambda below, which needs it final or effectively final.
                final BaseResponse r=BaseResponse.parse(responseInfo.result);
                if(r==null) return;
                // Other codes are ignored, leaving every previously stored config value in place.
                if(r.getCode()==1000){
                    // apply runs on the executor rather than on the HTTP callback, so onSuccess
                    // returns at once. Code that reads these prefs right afterwards may still see
                    // the old values.
                    BackgroundExecutor.getExecutor().execute(() -> apply(r));
                }
            }
        });
    }
}
