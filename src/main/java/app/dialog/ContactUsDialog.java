/*
 * Shows a contact dialog with WhatsApp and LINE rows, each opening a URL through an ACTION_VIEW
 * intent. Each row uses the link passed in, or a built-in fallback when that link is empty.
 * Exceptions raised while launching are caught, and the dialog is dismissed in every outcome.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.network.AppInstallChecker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.ToastUtils;

public class ContactUsDialog {
    public DialogBuilder dialog;
    
    public void show(
            final Activity activity,
            final String whatsapp,
            final String line
    ) {
        // A destroyed activity cannot host the dialog, so the call returns early.
        if (activity == null || activity.isDestroyed()) return;
        
        View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_contact_us_with_whatsapp_line_layout, null);
        LinearLayout contactWhatsapp = dialogView.findViewById(R.id.ll_contact_whatsapp);
        LinearLayout contactLinne = dialogView.findViewById(R.id.ll_contact_line);
        ImageView close = dialogView.findViewById(R.id.iv_close_dialog_contact_us);
        
        
        contactWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // WhatsApp opens only if the com.whatsapp package is installed. Otherwise the
                    // user gets a toast, and the dialog still closes.
                    if (AppInstallChecker.isInstalled(activity, "com.whatsapp")) {
                        String url = !whatsapp.isEmpty()
                                ? whatsapp
                                : "whatsapp://send?text= &phone=15550000000";
                        Intent browserIntent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(browserIntent);
                    } else {
                        ToastUtils.showLongToast(activity, R.string.not_installed_whatsapp);
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    // Reached, for example, when no activity handles the URI
                    // (ActivityNotFoundException). The user sees no message, and the dialog just
                    // closes.
                    dialog.dismiss();
                }
            } 
        });
        
        contactLinne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // LINE has no install check. An empty argument falls back to an https link,
                    // which a browser can also handle.
                    String url = !line.isEmpty()
                            ? line
                            : "https://lin.ee/ContactId";
                    Intent browserIntent = new Intent(
                            Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(browserIntent);
                    dialog.dismiss();
                } catch (Exception e) {
                    // Any launch failure, including a null line argument, only closes the dialog.
                    dialog.dismiss();
                }
            } 
        });
        
        
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); 
            }
        });
        
        
        // A new DialogBuilder is created on each call and stored before show(), so the handlers
        // dismiss this instance.
        dialog = new DialogBuilder(activity);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
    }
}
