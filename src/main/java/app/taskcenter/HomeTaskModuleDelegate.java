/*
 * Binds one home-page task module row. The name, tag and icon come from the module, or from fixed
 * resources for the more-packages entry. An ExposureLayout reports when the row is shown. The
 * shown callback logs two Firebase Analytics events, an error-level log line and an AdTracker
 * call, all keyed by the module's task id. Nothing is kept between binds except what the recycled
 * views already hold.
 */
package app.taskcenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.weight.expos.ExposureLayout;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import renmeZa.AdTracker;
import app.common.AppLogs;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import exposure.tracking.ExposureCallback;

/**
 * Binds every item in its adapter, since isForViewType accepts all of them.
 */
public class HomeTaskModuleDelegate implements ItemViewDelegate<GetHomePageTaskListResponse.TaskModule> {
    /**
     * Glide image loads run only while this is non-null and not destroyed.
     */
    public Activity activity;

    public HomeTaskModuleDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_offertask_main_layout;
    }

    @Override
    public boolean isForViewType(GetHomePageTaskListResponse.TaskModule item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetHomePageTaskListResponse.TaskModule module, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_task_icon);
        AppCompatTextView taskTag = holder.getView(R.id.tv_task_tag);
        TextView taskName = holder.getView(R.id.tv_task_name);
        // The more-packages entry ignores the module's own name, tag and image and uses fixed
        // resources.
        if(module.isMorePack()){
            taskName.setText(AppUtils.getStringRes(activity, R.string.more_packages));
            taskTag.setText("Hot");
            taskTag.setVisibility(View.VISIBLE);
            taskTag.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offertask_tag_hot));
            imageView.setImageResource(R.drawable.more_pack);
        }else{
            // There is no else here, so an empty name keeps whatever text the recycled view
            // showed.
            if (!TextUtils.isEmpty(module.getTaskName()))
                taskName.setText(module.getTaskName());
            if (!TextUtils.isEmpty(module.getTaskTag())) {
                taskTag.setText(module.getTaskTag());
                // Module tags use the normal tag shape and only the more-packages entry uses the
                // hot shape, so the background is set on both paths to undo what the recycled view
                // held.
                taskTag.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offertask_tag));
                taskTag.setVisibility(View.VISIBLE);
            } else {
                taskTag.setVisibility(View.GONE);
            }
            // Glide shows the default icon while loading and on failure, and caches to disk with
            // its AUTOMATIC strategy.
            if (!TextUtils.isEmpty(module.getTaskImage())) {
                // Glide.with throws for a destroyed activity, so the load is skipped in that case
                // and the image keeps its current drawable.
                if (activity != null && !activity.isDestroyed()) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(module.getTaskImage()).error(R.drawable.icon_offertask_default))
                            .placeholder(R.drawable.icon_offertask_default))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into(imageView);
                }
            } else {
                // No image URL means the default icon is set directly, without Glide.
                imageView.setImageResource(R.drawable.icon_offertask_default);
            }
        }

        //曝光回调
        ExposureLayout exposureLayout = (ExposureLayout) holder.getView(R.id.es_layout);
        // Shown is reported with a 0.9 show ratio and a zero time limit.
        exposureLayout.setTimeLimit(0);
        exposureLayout.setShowRatio(0.9f);
        // Set again on every bind, so the callback refers to the module at this position.
        exposureLayout.setExposureCallback(new ExposureCallback() {
            @Override
            public void show() {
                Bundle sendExpos = new Bundle();
                // The id is turned into text for the bundle. The event name is fixed, so all
                // modules share this event and differ only by this parameter.
                sendExpos.putString("taskId", module.getTaskId() + "");
                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("offerTaskShow", sendExpos);
                // Each task also gets its own event name. For example, task id 12 logs
                // "Index_top_show_12" with no parameters.
                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Index_top_show_" + module.getTaskId(), null);
                AppLogs.logError("send show event success " + module.getTaskName());
                // Last, the same show is passed to AdTracker with the task id.
                AdTracker.logHomePageTask("show", module.getTaskId());
            }
        });
    }
}
