/*
 * Describes one view placed beside a highlighted area of a guide overlay. createGuideView inflates
 * layoutId against root and calls the hooks onViewReady, onBindView and onMarginsComputed in that
 * order. It computes margins from the highlight rectangle relative to root and adds them to the
 * view's existing FrameLayout margins. The cast of the layout params requires root to generate
 * FrameLayout.LayoutParams, as a FrameLayout does.
 */
package app.guide.view;

import common.guide.lib.core.listener.GuideListener;

import app.log2.GuideLogger;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

public class GuideOverlay {
    @LayoutRes
    public int layoutId;
    
    public HighLight highLight;
    
    public int gravity;
    
    public int offset;
    
    public final View createGuideView(ViewGroup root, GuideListener listener) {
        // Inflating with root but not attaching gives the view layout params generated by root,
        // and those params are then adjusted.
        View view = LayoutInflater.from(root.getContext())
                .inflate(layoutId, root, false);
        onViewReady(view);
        onBindView(view, listener);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        MarginInfo marginInfo = computeMargins(gravity, root, view);
        GuideLogger.logInfo(marginInfo.toString());
        // The hook runs before the values are applied, so a subclass can change marginInfo to move
        // the view.
        onMarginsComputed(marginInfo, root, view);
        params.gravity = marginInfo.gravity;
        // Margins are added to any margins set in the layout XML rather than replacing them.
        params.leftMargin += marginInfo.leftMargin;
        params.topMargin += marginInfo.topMargin;
        params.rightMargin += marginInfo.rightMargin;
        params.bottomMargin += marginInfo.bottomMargin;
        view.setLayoutParams(params);
        return view;
    }
    
    // Places the view on the requested side of the highlighted area
    public final MarginInfo computeMargins(int gravity, ViewGroup root, View view) {
        MarginInfo marginInfo = new MarginInfo();
        RectF rectF = highLight.getRectF(root);
        // LEFT: with root width 1080, rect.left 300 and offset 20, rightMargin is 800, so the
        // view's right edge lands at 280, which is 20px left of the highlight. TOP works the same
        // way, aligning to the bottom from rect.top. RIGHT and BOTTOM leave gravity at 0 and push
        // the view offset past rect.right or rect.bottom. Any other gravity returns all zeros, and
        // the int casts drop fractional pixels.
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (root.getWidth() - rectF.left + offset);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (root.getHeight() - rectF.top + offset);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            case Gravity.RIGHT:
                marginInfo.leftMargin = (int) (rectF.right + offset);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.BOTTOM:
                marginInfo.topMargin = (int) (rectF.bottom + offset);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            default:
                break;
        }
        return marginInfo;
    }
    
    @Deprecated
    public void onViewReady(View view) {
    
    }
    
    /**
     * No-op hook where a subclass wires the inflated view to the guide listener.
     */
    public void onBindView(View view, GuideListener listener) {
    
    }
    
    public void onMarginsComputed(MarginInfo marginInfo, ViewGroup root, View view) {
    
    }
    
    /**
     * Values computed for one placement. The margins are added to the view's params, and gravity
     * replaces the params' gravity.
     */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
        
        @Override
        public String toString() {
            final StringBuilder sb = new
                    StringBuilder("MarginInfo{");
            sb.append("leftMargin=").append(leftMargin);
            sb.append(", topMargin=").append(topMargin);
            sb.append(", rightMargin=").append(rightMargin);
            sb.append(", bottomMargin=").append(bottomMargin);
            sb.append(", gravity=").append(gravity);
            sb.append('}');
            return sb.toString();
        }
    }
}
