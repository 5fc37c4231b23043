/*
 * Shows a confirm dialog before a browsing history is cleared, and does nothing for a null,
 * destroyed or finishing activity. The delete button turns the DialogType into one signal: article
 * and topic histories post through EventBus, point-view (alone or with topics) and novel through
 * LiveDataBus. Each path then closes the dialog.
 */
package app.ui.module.util.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.EventBusMessage;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.DialogType;

import app.dialog2.DialogBuilder;
import eventbus.EventBusHelper;
import livedata.LiveDataBus;

/**
 * Asks before a browsing history is cleared; "delete" sends the clear signal the history list of
 * that kind waits for (it then asks the server), "cancel" only closes.
 */
public class ConfirmDialog {
    /**
     * Replaced on every show. The button lambdas read it at click time, so they close whichever
     * dialog show built last.
     */
    public DialogBuilder dialog;

    public void show(Activity activity, DialogType type) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_history_layout, null);
        TextView cancel = content.findViewById(R.id.tv_cancel);
        TextView delete = content.findViewById(R.id.tv_delete);
        // Runs only after a click, by which time dialog has been assigned below.
        cancel.setOnClickListener(v -> dialog.dismiss());
        delete.setOnClickListener(v -> {
            // Any other DialogType posts nothing, but the dialog still closes.
            switch (type) {
                case ARTICLE:
                    EventBusHelper.getInstance().post(EventBusMessage.MESSAGEHISTORYDELETETODO);
                    break;
                case TOPIC:
                    EventBusHelper.getInstance().post(EventBusMessage.TOPICS_DELETETODO);
                    break;
                case POINTVIEW:
                // POINTVIEWANDTopic shares the point-view signal; no topic signal is posted for
                // it.
                case POINTVIEWANDTopic:
                    // The value is null because the key alone carries the request.
                    LiveDataBus.getInstance().with(LiveDataConst.ClearPointViewHistoryTODO).postValue(null);
                    break;
                case NOVEL:
                    LiveDataBus.getInstance().with(LiveDataConst.CleanNovelReadTODO).postValue(null);
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
        dialog = new DialogBuilder(activity);
        dialog.setContentView(content);
        // Cancelable, so closing it any way other than delete posts no signal.
        dialog.setCancelable(true);
        dialog.show();
    }
}
