/*
 * Switches status-bar icons between dark and light for the ROM type that RomVersion.getRomType
 * reports. setDarkStatusBar dispatches to a vendor path. Each vendor path first applies the base
 * layout flags, then sets a vendor window flag by reflection, and falls back to
 * setSystemUiDarkMode when that reflection fails. The standard paths write through
 * View.setSystemUiVisibility, which replaces the whole flag set, so a later call overwrites flags
 * set by an earlier one. statusDark and navDark pick the layout mode, tint picks layout-aware or
 * bare flag sets, and isDark requests the light-status-bar flag.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DarkModeUtils {

    /**
     * Returns true only when the reflective flag write succeeds. A null activity does nothing and
     * returns false. The base layout flags go first so they stay in place even when the fields are
     * missing.
     */
    public static boolean setMeizuDarkMode(Activity activity, boolean statusDark, boolean navDark, boolean tint,boolean isDark) {
        if (activity != null) {
            setLightStatusBarBase(activity, statusDark,  navDark);
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null target; meizuFlags is per
                // instance and read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the dark-icon bit changes: for example, value 0x10 with bit 0x200 becomes
                // 0x210 when dark and stays 0x10 otherwise.
                if (isDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited LayoutParams must be written back with setAttributes, or the window
                // never sees the change.
                activity.getWindow().setAttributes(lp);
                try {
                    // For version 7 or later the standard flags are applied too; if the version
                    // lookup throws, the catch below applies them anyway.
                    if (RomVersion.getFlymeVersion() >= 7)
                        setSystemUiDarkMode(activity, statusDark,  navDark, tint,isDark);
                } catch (Exception e) {
                    setSystemUiDarkMode(activity, statusDark,  navDark, tint,isDark);
                }
                return true;
            } catch (Exception e) {
                // Reached when the reflective fields do not exist, so the standard flags are the
                // only effect and false is returned.
                setSystemUiDarkMode(activity, statusDark,  navDark, tint,isDark);
                return false;
            }
        }
        return false;
    }


    /**
     * When both flags are true, content stays below the status bar with LAYOUT_STABLE alone. When
     * statusDark is false, content is laid out behind the status bar with LAYOUT_FULLSCREEN.
     * statusDark true with navDark false matches no branch and leaves the flags as they were.
     */
    public static void setLightStatusBarBase(Activity activity, boolean statusDark, boolean navDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        if (statusDark && navDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!statusDark && !navDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!statusDark && navDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
    }
    /**
     * With tint on API 21+, sets the same layout flags as setLightStatusBarBase, plus
     * LIGHT_STATUS_BAR when isDark on API 23+. Below API 21 it does nothing. Without tint, it
     * replaces every flag with LIGHT_STATUS_BAR or VISIBLE (zero). Exceptions are swallowed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setSystemUiDarkMode(Activity activity, boolean statusDark,boolean navDark, boolean tint ,boolean isDark) {
        try {
            if (tint) {
                Window window = activity.getWindow();
                if (Build.VERSION.SDK_INT >= 21) {
                    if(statusDark && navDark){
                        if (Build.VERSION.SDK_INT >= 23 && isDark) {
                            //23以上支持状态栏高亮显示及字体黑色显示
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if(!statusDark && !navDark){
                        if (Build.VERSION.SDK_INT >= 23 && isDark) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }else if(!statusDark && navDark) {
                        if (Build.VERSION.SDK_INT >= 23 && isDark) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }

                }
            } else {
                // Because the whole set is replaced, this branch drops any fullscreen layout flag;
                // for example, isDark on API 23 leaves only LIGHT_STATUS_BAR.
                final View mDecorView = activity.getWindow().getDecorView();
                if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        }catch (java.lang.Exception e){
        }
    }


    /**
     * Calls the window's setExtraFlags(value, mask) by reflection and returns true when it
     * succeeds. On any failure it falls back to setSystemUiDarkMode and returns false.
     */
    @SuppressWarnings("unchecked")
    public static boolean setMiuiDarkMode(Activity activity,boolean statusDark, boolean navDark, boolean tint ,boolean isDark) {
        setLightStatusBarBase(activity, statusDark,  navDark);

        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The mask is the dark-mode bit and the value is that bit or 0, so isDark sets only
            // that bit and otherwise clears it.
            extraFlagField.invoke(activity.getWindow(), isDark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            setSystemUiDarkMode(activity, statusDark,  navDark, tint,isDark);
        }
        return false;
    }


    /**
     * ROM type 1 takes the standard path for version code 7 or more and the reflective path below
     * that. Type 2 goes through setMeizuDarkMode and type 3 through the standard path.
     */
    public static void setDarkStatusBar(Activity activity,boolean statusDark,boolean navDark,boolean tint,boolean isDark) {
        switch (RomVersion.getRomType()) {
            case 1:
                if (RomVersion.getMiuiVersion() >= 7) {
                    setSystemUiDarkMode(activity, statusDark,  navDark, tint, isDark);
                } else {
                    setMiuiDarkMode(activity, statusDark,  navDark, tint,isDark);
                }
                break;
            case 2:
                setMeizuDarkMode(activity, statusDark,  navDark, tint, isDark);
                break;
            case 3:
                setSystemUiDarkMode(activity, statusDark,  navDark, tint, isDark);
                break;
            // Type 4 and any other value change nothing.
            default:
                break;
        }
    }
}
