/*
 * Shows a list of article tags as a wrapping row of small coloured labels. Each constructor runs
 * init, which inflates the container and finds the flow layout, so setData works on any instance
 * however it was created. setData then gives the flow layout a new adapter whose getView builds
 * one label per tag, either filled or outlined according to the tag's display style, with both
 * colours taken from the tag's own colour string.
 */
package xyz.jaldedex.myreader.widget;

import app.reader.DimenUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.novel.bean.ArticleTag;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.CollectionUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    private TagFlowLayout tagFlowLayout;
    private List<ArticleTag> tagList = new ArrayList<>();

    private static final String TAG = TagView.class.getSimpleName();

    public TagView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflating with this as root attaches the layout and returns this, so the lookup searches the
     * newly inflated children.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        tagFlowLayout = view.findViewById(R.id.tag_flowLayout);
    }

    /**
     * Replaces all tags at once; any exception while building the adapter is printed and
     * swallowed, which leaves the previous adapter in place.
     */
    public void setData(List<ArticleTag> xhsTags) {
        try {
            // An input that the helper reports as empty is swapped for a fresh list, so the flow
            // layout gets an adapter with no items and shows nothing.
            if (CollectionUtils.isEmpty(xhsTags))
                xhsTags = new ArrayList<>();
            tagList.clear();
            tagList.addAll(xhsTags);
            tagFlowLayout.setAdapter(new TagAdapter<ArticleTag>(xhsTags) {
                @Override
                public View getView(FlowLayout parent, int position, ArticleTag labelListBean) {
                    // Inflated against the flow layout so its layout params apply, but not
                    // attached; the view returned from getView is what the flow layout places.
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_tv2, tagFlowLayout, false);
                    TextView tv = layout.findViewById(R.id.tv_tag);
                    tv.setText(labelListBean.labelName);
                    try {
                        GradientDrawable gd = new GradientDrawable();//创建drawable
                        gd.setCornerRadius(DimenUtil.dpToPx(2));
                        // Style 1 gives a filled label, with stroke and fill both in the tag
                        // colour and white text. Any other value gives a white label with a 1 px
                        // tag-coloured border and tag-coloured text.
                        if (labelListBean.displayStyle == 1) {
                            gd.setStroke(1, Color.parseColor(labelListBean.labalColor));
                            gd.setColor(Color.parseColor(labelListBean.labalColor));
                            tv.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            gd.setStroke(1, Color.parseColor(labelListBean.labalColor));
                            gd.setColor(Color.parseColor("#ffffff"));
                            tv.setTextColor(Color.parseColor(labelListBean.labalColor));
                        }

                        tv.setBackgroundDrawable(gd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return tv;
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
