/*
 * Key-value settings kept in one MMKV store with ID "SharedPreferences_ruit".
 * migrateFromSharedPreferences makes the MMKV.initialize call that the accessors rely on, and
 * copies the same-named SharedPreferences file into the store once. Typed getters return the
 * passed default and setters return false when MMKV throws.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class PrefsStore {


    public static void migrateFromSharedPreferences(Context context){
        try{
            MMKV.initialize(context);
            MMKV mmkv = MMKV.mmkvWithID("SharedPreferences_ruit");

            // The import flag lives in the same store, so the copy is not repeated while it stays
            // true.
            boolean isImportFromSharedPreferences = mmkv.decodeBool("isImportFromSp", false);

            if(!isImportFromSharedPreferences){
                //如果需要迁移数据
                SharedPreferences sp = context.getApplicationContext().getSharedPreferences("SharedPreferences_ruit", Context.MODE_PRIVATE);
                mmkv.importFromSharedPreferences( sp);
                //清除 sp 文件
                sp.edit().clear().commit();
                // The flag is written last, so a failure during import or clearing leaves it false
                // and the migration runs again on the next call.
                mmkv.encode("isImportFromSp",true);

            }
        }catch (Exception e){

        }
    }

    /**
     * Each accessor looks up the store by ID on every call. A get returns the default both for a
     * missing key and when MMKV throws; a put returns false only on an exception.
     */
    public static float getFloat(String key, float value){
        try {
            return MMKV.mmkvWithID("SharedPreferences_ruit").decodeFloat(key,value);
        }catch (Exception e){

        }
        return value;
    }

    public static boolean putFloat(String key, float value){
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(key,value);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public static String getString(String key, String value){
        try {
            return MMKV.mmkvWithID("SharedPreferences_ruit").decodeString(key,value);
        }catch (Exception e){

        }
        return value;
    }

    public static boolean putString(String key, String value){
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(key,value);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public static int getInt(String key, int value){
        try {
            return MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt(key,value);
        }catch (Exception e){

        }
        return value;
    }

    public static boolean putInt(String key, int value){
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(key,value);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public static long getLong(String key, Long value){
        try {
            return MMKV.mmkvWithID("SharedPreferences_ruit").decodeLong(key,value);
        }catch (Exception e){

        }
        return value;
    }

    public static boolean putLong(String key, Long value){
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(key,value);
            return true;
        }catch (Exception e){

        }
        return false;
    }

    public static boolean getBoolean(String key, boolean value){
        try {
            return MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool(key,value);
        }catch (Exception e){

        }
        return value;
    }

    public static boolean putBoolean(String key, boolean value){
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(key,value);
            return true;
        }catch (Exception e){

        }
        return false;
    }

}
