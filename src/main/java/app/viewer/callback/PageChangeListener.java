package app.viewer.callback;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Listener with a single method, called on page switches in the viewer popup.
 */
public interface PageChangeListener {
    /**
     * 切换的时候回调
     *
     * @param popupView 图片浏览器
     * @param position 切换到的位置
     */
    void onPageChanged(@NonNull ImageViewerPopupView popupView, int position);

}
