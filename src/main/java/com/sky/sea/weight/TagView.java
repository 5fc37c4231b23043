/*
 * Shows a list of article tags as styled chips in a flow layout. The constructor inflates the tag
 * layout into this view and keeps its TagFlowLayout. setData copies the tags into the tags field
 * and installs a fresh adapter. The adapter builds one TextView per tag, sets its label text and
 * paints a rounded background from the tag's colour string. Errors while parsing a colour or
 * setting the data are printed and swallowed.
 */
package com.sky.sea.weight;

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

public class TagView extends RelativeLayout  {

    public static final String TAG = TagView.class.getSimpleName();

    public TagFlowLayout tagFlowLayout;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout to this view, so findViewById
        // searches the attached hierarchy.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        tagFlowLayout = view.findViewById(R.id.tag_flowLayout);
    }

    public List<ArticleTag> tags = new ArrayList<>();

    public void setData(List<ArticleTag> tags) {
        try {
            // A list that CollectionUtils.isEmpty reports as empty is replaced with a new empty
            // list, so the adapter below always receives a list object.
            if (CollectionUtils.isEmpty(tags)) {
                tags = new ArrayList<>();
            }
            // Clear followed by addAll keeps the same tags list instance. The adapter is given the
            // argument list, not this copy.
            this.tags.clear();
            this.tags.addAll(tags);
            tagFlowLayout.setAdapter(new TagAdapter<ArticleTag>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, ArticleTag item) {
                    // Each tag gets its own view, inflated without attaching (false); the flow
                    // layout adds it itself.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tv2, tagFlowLayout, false).findViewById(R.id.tv_tag);
                    tv.setText(item.labelName);
                    try {
                        GradientDrawable shape = new GradientDrawable();
                        shape.setCornerRadius(DimenUtil.dpToPx(2));
                        // Style 1 fills the chip with the label colour and uses white text. Any
                        // other value gives a white fill with a coloured border and text. The
                        // border is 1 px and the corners are 2 dp.
                        if (item.displayStyle == 1) {
                            shape.setStroke(1, Color.parseColor(item.labalColor));
                            shape.setColor(Color.parseColor(item.labalColor));
                            tv.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            shape.setStroke(1, Color.parseColor(item.labalColor));
                            shape.setColor(Color.parseColor("#ffffff"));
                            tv.setTextColor(Color.parseColor(item.labalColor));
                        }
                        tv.setBackgroundDrawable(shape);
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
}
