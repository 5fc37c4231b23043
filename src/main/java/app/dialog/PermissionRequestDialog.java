/*
 * Shows a non-cancelable dialog about a permission request. Refuse only closes it. Allow sends
 * message 1 to the caller's Handler and then closes it, leaving the actual permission request to
 * the handler's owner.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

public class PermissionRequestDialog {
    public DialogBuilder dialog;

    public void showPermissionRequest(Activity activity, Handler handler) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_request_permission_layout, null);
        TextView tvRefuse = contentView.findViewById(R.id.tv_refuse);
        TextView tvAllow = contentView.findViewById(R.id.tv_allow);

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler passed in decides what 1 means; this is the only message sent.
                handler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });

        dialog = new DialogBuilder(activity);
        dialog.setContentView(contentView);
        // Back cannot close it, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
