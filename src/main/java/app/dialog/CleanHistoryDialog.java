/*
 * Shows a cancel/delete confirmation for saved history. For the NOVEL type it replaces the title,
 * and Delete posts null to the CleanNovelReadTODO channel of LiveDataBus for subscribers to act
 * on. For any other type the layout's own title stays, and Delete only closes the dialog. Cancel
 * logs an analytics event before closing.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import livedata.LiveDataBus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.DialogType;

public class CleanHistoryDialog {
    public DialogBuilder dialog;
    
    public void showDialog(final Activity activity, final DialogType type) {
        // Besides a destroyed activity, a finishing one is also skipped, since its window may be
        // going away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        final FirebaseAnalytics analytics =
                MainApplication.getInstance().getDefaultFirebaseAnalytics();
        View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_clean_history_layout, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView delete = dialogView.findViewById(R.id.tv_delete);
        // Only NOVEL overrides the title. Other types keep the text set in the layout.
        if (type == DialogType.NOVEL) {
            String str = activity.getString(R.string.delete_novel_reading_history);
            title.setText(str);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged under the name "Action", with a bundle built from the
                // "savedhistory_history_cancle" key.
                analytics.logEvent("Action",
                        MainApplication.
                                getAnalyticsBundle("savedhistory_history_cancle"));
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == DialogType.NOVEL) {
                    // The posted value is null, so the channel itself is the signal. postValue
                    // hands delivery to the main thread.
                    LiveDataBus.INSTANCE.getChannels()
                            .getChannel(LiveDataConst.CleanNovelReadTODO).postValue(null);
                }
                dialog.dismiss();
            }
        });
        // The field is assigned before show(), so the click handlers always find a built dialog.
        dialog = new DialogBuilder(activity);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
    }
}
