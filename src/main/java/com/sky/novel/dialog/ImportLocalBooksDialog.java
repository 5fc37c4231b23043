/*
 * Attached popup with two actions: go to the home screen, or open a companion reader app found by
 * its package name. If that app is installed, its launch intent is started. If not, the store page
 * is opened, using the URL from the "read_tool_jump_url" menu item or a built-in store link when
 * that URL is empty. The popup dismisses itself after either action.
 */
package com.sky.novel.dialog;

import app.network.AppInstallChecker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.StringUtils;

public class ImportLocalBooksDialog extends AttachPopupView {
    public ImportLocalBooksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_import_books_local_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.rl_home).setOnClickListener(v -> {
            JumpHelper.jumpToHome(getContext());
            dismiss();
        });

        // 跳转到readtool APP 并且打开
        findViewById(R.id.rl_readtool).setOnClickListener(v -> {
            // 如果客户端安装了 readtool，唤起客户端
            boolean installTool = AppInstallChecker.isInstalled(getContext(), "com.read.readtool");
            if (installTool) {
                // 跳转到readtool APP 并且打开
                openOtherApp(getContext(), "com.read.readtool");
            } else { // 客户端没安装，打开商店跳转页面
                String readToolJumpUrl = MyPageMenuUtils.getMenuItemByCode("read_tool_jump_url").getLinkurl();
                // The configured URL wins when it is set; the built-in store link is used only
                // when isEmptyObject reports it empty.
                AppUtils.openInStore(StringUtils.isEmptyObject(readToolJumpUrl) ?
                        "https://play.google.com/store/apps/details?id=com.read.readtool"
                        : readToolJumpUrl, getContext());
            }
            dismiss();
        });
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 打开指定包名的APP
     */
    public void openOtherApp(Context ctx, String pkgName) {
        // A missing launch intent means nothing happens, and any exception is swallowed, so a
        // failed launch still lets the caller dismiss the popup.
        try {
            PackageManager pm = ctx.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                // NEW_TASK lets the launch work even when ctx is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
