/*
 * Keeps the logged-in user's session in preferences and the database. The id is stored
 * DES-encrypted under "useropenid" and plain under "UserID", the app token under "userAppToken",
 * and the profile as a UserInfo record keyed by the decrypted id. getUserInfo finds that record
 * through getUserId, and saveUserInfo merges new non-empty fields into it by reflection.
 * clearUserData resets the id, the token and many other keys, deletes stored records and logs out
 * through LoginManager. Several short methods only forward to these.
 */
package app.session;

import app.db.DbHelper;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.lidroid.xutils.util.LogUtils;
import com.taldabex.oruitkey.TaldabexDES;
import com.sky.sea.MainApplication;
import com.sky.sea.net.response.MessageListResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.BackgroundExecutor;

import java.lang.reflect.Field;

import app.log.PrefsStore;

public class UserSession {

    /**
     * Copies each field declared directly on the source's class, not inherited ones, onto the
     * same-named field of target. It skips the UserId field, so an existing record keeps its id.
     * Any exception, such as a field that target's class lacks, ends the loop silently and leaves
     * the fields already copied in place.
     */
    public static void copyFields(UserInfo target, UserInfo source) {
        try {
            Class<? extends UserInfo> sourceClass = source.getClass(); // 获取源对象的类
            Class<? extends UserInfo> targetClass = target.getClass(); // 获取目标对象的类
            // 获取源对象的所有字段
            Field[] fields = sourceClass.getDeclaredFields();
            // 遍历源对象的每个字段，将值复制到目标对象的相应字段
            for (Field field : fields) {
                String fieldName = field.getName(); // 获取字段名称
                Field declaredField = sourceClass.getDeclaredField(fieldName); // 获取字段对应的Field对象
                declaredField.setAccessible(true); // 设置可访问属性，即能够访问私有字段

                Object obj = declaredField.get(source); // 获取源对象字段的值

                // 判断值是否为空，或者字段名称为 "UserId"，如果是则继续跳过
                if (isEmptyValue(obj) || fieldName.equals("UserId")) {
                    continue;
                }

                // 如果值不为空且不是 "UserId" 字段，则复制到目标对象
                Field targetDeclaredField = targetClass.getDeclaredField(fieldName); // 获取目标对象字段的Field对象
                targetDeclaredField.setAccessible(true); // 设置可访问属性
                targetDeclaredField.set(target, obj); // 将源对象字段值复制到目标对象
            }
        } catch (Exception e) {
            // 忽略复制失败
        }
    }

    /**
     * 保存用户id
     *
     * @param userId 用户id
     */
    public static void saveUserId(String userId) {
        // A null id is ignored. Otherwise the plain "UserID" entry is written even when encryption
        // throws, and "useropenid" then keeps its old value.
        if (userId == null) {
            return;
        }
        try {
            String encrypt = TaldabexDES.encryptDES("" + userId, "CHANGEME");
            PrefsStore.putString("useropenid", encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrefsStore.putString("UserID", userId);
    }


    /**
     * 清除用户
     */
    public static void clearUserId() {
        PrefsStore.putInt("UserID", 0);
        PrefsStore.putString("useropenid", "");
    }

    /**
     * 获取登录用户id
     */
    public static String getUserId() {
        String userId = PrefsStore.getString("useropenid", "");
        try {
            // No stored entry means no logged-in user. Decrypted values "0" and "null" are treated
            // the same way, and a decryption failure also yields "".
            if (TextUtils.isEmpty(userId)) {
                return "";
            }
            String UserP = TaldabexDES.decryptDES(userId, "CHANGEME");
            if (UserP.equals("0") || UserP.equals("null")) {
                UserP = "";
            }
            return UserP;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取登录用户 UserAppToken
     */
    public static String getUserAppToken() {
        return PrefsStore.getString("userAppToken", "");
    }

    public static void saveUserInfo(Context context, UserInfo info) {
        // When a record for the current user exists, the new info is merged into it, so empty
        // fields in info don't erase stored values. Otherwise info is saved as given.
        UserInfo userInfo = getUserInfo(context);
        if (userInfo != null) {
            copyFields(userInfo, info);
            DbHelper.saveRecord(context,userInfo);
        }else {
            DbHelper.saveRecord(context,info);
        }
    }


    public static void saveUserInfoAsync(Context context, UserInfo info) {
        // Null context or info is dropped before anything is queued; the lookup and save then run
        // on the background executor.
        if (info == null || context == null) {
            return;
        }
        BackgroundExecutor.getExecutor().execute(() -> {
            saveUserInfo(context, info);
        });
    }

    public static void clearUserData(Context context) {
        clearUserId();
        PrefsStore.putString("everyday_read_record", "");
        PrefsStore.putInt("Toggle",1);
        PrefsStore.putString("userphone","");
        PrefsStore.putBoolean("isOpen",true);
        PrefsStore.putString("close","") ;
        // Removes every stored UserInfo and MessageListResponse record, not only the current
        // user's.
        DbHelper.deleteAllRecords(context ,UserInfo.class);
        DbHelper.deleteAllRecords(context ,MessageListResponse.class);
        PrefsStore.putString("mingshi","");
        PrefsStore.putString("qq","");
        PrefsStore.putString("wechat","") ;
        PrefsStore.putString("lv","");
        PrefsStore.putString("lvname","");
        PrefsStore.putString("lvicon","");
        PrefsStore.putString("NickName","");
        PrefsStore.putString("GGC","");
        PrefsStore.putString("phone_number","");
        PrefsStore.putInt("MyApprenticeNum",0);
        PrefsStore.putBoolean("OPENWALLET",false);//开户没
        PrefsStore.putInt("WALLETCOUNT_Long",0);
        PrefsStore.putString("country","");
        PrefsStore.putString("userAppToken", "");
        LoginManager.getInstance().logOut();
    }
    public static boolean isEmptyValue(Object obj) {
        return obj == null || "".equals(obj) || TextUtils.isEmpty(obj.toString());
    }

    public static UserInfo getUserInfo(Context context) {
       // Looks the record up by getUserId, which is "" when no one is logged in. A null result is
       // logged and returned as null.
       Object o= DbHelper.findById(context ,UserInfo.class,UserSession.getUserId());
       if(o!=null){
           return (UserInfo) o;
       }
        LogUtils.i("userinfo is null");
       return null;
    }

    public static void saveUserAppToken(String appToken) {
        // A null token leaves the stored one unchanged, but an empty string overwrites it.
        if (appToken == null) {
            return;
        }
        PrefsStore.putString("userAppToken", appToken);
    }


    /** The stored user app token ("" when none); requests are keyed with it. */
    public static String getToken() {
        return getUserAppToken();
    }

    /**
     * Forwards to saveUserAppToken, as saveAppToken and saveToken also do.
     */
    public static void setAppToken(String appToken) {
        saveUserAppToken(appToken);
    }

    public static void saveAppToken(String appToken) {
        saveUserAppToken(appToken);
    }

    public static void saveToken(String appToken) {
        saveUserAppToken(appToken);
    }

    /**
     * Alias of saveUserId; getUserID and getUsers likewise just return getUserId.
     */
    public static void setUserId(String userId) {
        saveUserId(userId);
    }

    public static String getUserID() {
        return getUserId();
    }

    public static String getUsers() {
        return getUserId();
    }

    public static void saveUser(Context context, UserInfo info) {
        saveUserInfo(context, info);
    }

    /** The logged-in user's nickname from the stored UserInfo, "" when there is none. */
    public static String getUserName() {
        // Returns "" when the application instance, the stored record or its nickname is missing.
        Context context = MainApplication.getInstance();
        UserInfo info = context == null ? null : getUserInfo(context);
        if (info == null || info.getNickname() == null) {
            return "";
        }
        return info.getNickname();
    }

    /**
     * Rebuilds the encrypted user id entry from the plain "UserID" entry that saveUserId also
     * writes, for a session that kept its token but lost the id.
     */
    public static void refresh(Context context) {
        // Skips an empty or "0" plain id. A valid one is encrypted again, and both entries are
        // rewritten.
        String userId = PrefsStore.getString("UserID", "");
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            saveUserId(userId);
        }
    }

    /**
     * clear, logout and clearLogin all run the same full clearUserData reset.
     */
    public static void clear(Context context) {
        clearUserData(context);
    }

    public static void logout(Context context) {
        clearUserData(context);
    }

    public static void clearLogin(Context context) {
        clearUserData(context);
    }

}
