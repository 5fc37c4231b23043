/*
 * Handles an ordered share broadcast. It rejects intents with no extras, or whose "check" extra
 * differs from a fixed Base64 value; otherwise it closes the shared loading dialog. Every path
 * aborts the broadcast, so lower-priority receivers never get it.
 */
package com.sky.sea.reveive;

import app.dialog.LoadingDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

/*分享广播*/
public class MyShareReceive extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            abortBroadcast();
            return;
        }
        String check = bundle.getString("check", "");
        String shareCode = bundle.getString("shareCode", "");
        String shareName = bundle.getString("shareName", "");
        // The match is exact on the encoded string, so a sender must encode with the same Base64
        // flags to pass.
        String checkEnStr = new String(Base64.encode("guaguazhuan".getBytes(), Base64.DEFAULT));

        if (!checkEnStr.equals(check))
        {
            abortBroadcast();
            return;
        }
        LoadingDialog.dismissLoading();
        switch (shareCode)
        {
            default:
                break;
        }
        abortBroadcast();
    }

}
