package core.app.main.util;

import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.MyPageMenuUtils;

import java.util.List;

/**
 * The server's page/H5 links (the saved menu list), looked up by menu code. getConfig gives null
 * for a code not in the list; the other getters give an empty item then, like
 * MyPageMenuUtils.getMenuItemByCode.
 */
public class AppLinkConfig {

    public static GetMyPageMenuItemBean get(String code) {
        return MyPageMenuUtils.getMenuItemByCode(code);
    }

    public static GetMyPageMenuItemBean getConfig(String code) {
        List<GetMyPageMenuItemBean> items = MyPageMenuUtils.getMenuItems();
        // A null code or a missing list gives null rather than failing.
        if (items == null || code == null) {
            return null;
        }
        for (GetMyPageMenuItemBean item : items) {
            // The first match wins. code is non-null here, so an item with a null menucode simply
            // fails to match.
            if (code.equals(item.getMenucode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * getLink and getMenu are get under other names.
     */
    public static GetMyPageMenuItemBean getLink(String code) {
        return get(code);
    }

    public static GetMyPageMenuItemBean getMenu(String code) {
        return get(code);
    }

    public static void saveMenus(String data) {
        MyPageMenuUtils.saveMenuItems(data);
    }
}
