/*
 * ContentProvider used only for its startup hook: delete, getType, insert, query and update are
 * no-ops returning 0 or null. When the system attaches it, attachInfo takes the application from
 * AppContextHolder, queues AppInitTask on a shared executor, then calls the hook installer.
 */
package com.obvonia.sdk.provider;

import core.startup.init.support.AppContextHolder;
import core.startup.init.support.StartupHooks;
import core.startup.init.support.TaskExecutors;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AOAProvider extends ContentProvider {
    public AOAProvider() {
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Returning false reports the provider as not loaded; all setup happens in attachInfo
        // instead.
        return false;
    }

    @Override
    @Nullable
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        // super.attachInfo stores the context and calls onCreate; for a manifest provider this
        // runs at process start, before Application.onCreate.
        super.attachInfo(context, info);

        Application appContext = AppContextHolder.getApplication();

        // 异步初始化
        TaskExecutors.getInstance().executor.execute(new AppInitTask(appContext));

        // Runs on this thread right after queuing, so nothing here waits for AppInitTask to
        // finish.
        StartupHooks.Installer.install(appContext);

    }
}
