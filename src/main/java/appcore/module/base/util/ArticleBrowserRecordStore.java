package appcore.module.base.util;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.sky.sea.net.request.RecordInfo;

import java.util.ArrayList;
import java.util.List;

import storage.prefs.local.impl.AppLogger;

/**
 * The reading records (RecordInfo) gathered since the last read-reward claim, kept as JSON in the
 * app's settings under "ArticleBrowserRecord".
 */
public class ArticleBrowserRecordStore {
    private static final String KEY = "ArticleBrowserRecord";

    public ArticleBrowserRecordStore(Context context) {
    }

    public ArrayList<RecordInfo> load() {
        List<RecordInfo> records = RecordInfo.getclazz2(AppLogger.getString(KEY, ""));
        // When parsing gives null, as with nothing stored, an empty list; either way a new list
        // the caller may change.
        return records == null ? new ArrayList<>() : new ArrayList<>(records);
    }

    /** Stores a copy of the records as they are now. */
    public void save(List<RecordInfo> records) {
        AppLogger.putString(KEY, new GsonBuilder().disableHtmlEscaping().create().toJson(records));
    }
}
