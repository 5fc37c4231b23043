/*
 * Shows a list of article tags as colored chips in a flow layout inflated from view_tag. setData
 * copies the list into tags and installs a fresh adapter. That adapter's getView builds one
 * TextView per tag, styled from the tag's display style and color string.
 */
package com.sky.novel.widget;

import app.reader.DimenUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.sky.novel.bean.ArticleTag;
import com.sky.sea.cashzine.R;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章对应的tag标签
 */
public class TagRankView extends RelativeLayout {

    public static final String TAG = TagRankView.class.getSimpleName();
    public List<ArticleTag> tags = new ArrayList<>();
    public TagFlowLayout flowLayout;

    public TagRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        flowLayout = contentView.findViewById(R.id.tag_flowLayout);
    }

    /**
     * Replaces the shown tags; a null or empty list yields an empty adapter, so old chips are
     * cleared too. Any exception is printed, and the earlier adapter stays in place.
     */
    public void setData(List<ArticleTag> data) {

        try {
            if (CollectionUtils.isEmpty(data)) {
                data = new ArrayList<>();

            }

            tags.clear();
            tags.addAll(data);

            TagAdapter<ArticleTag> flowLayoutReadyAdapter = new TagAdapter<ArticleTag>(data) {
                @Override
                public View getView(FlowLayout parent, int position, ArticleTag t) {
                    View convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_tv2, flowLayout, false);
                    TextView tv = convertView.findViewById(R.id.tv_tag);
                    tv.setText(t.labelName);
                    try {
                        GradientDrawable gd = new GradientDrawable();// 创建drawable
                        // Gives corners of 2dp and a 1px border. The color string must be one that
                        // Color.parseColor accepts; otherwise the exception is printed and the
                        // chip keeps the background from view_tv2.
                        gd.setCornerRadius(DimenUtil.dp2px(getContext(), 2));
                        // Style 1 gives a filled chip, with the background in the tag color and
                        // white text. Any other value gives a white chip with border and text in
                        // the tag color; for example, labalColor "#3366cc" with style 0 yields
                        // blue text on white with a blue outline.
                        if (t.displayStyle == 1) {
                            gd.setStroke(1, Color.parseColor(t.labalColor));
                            gd.setColor(Color.parseColor(t.labalColor));
                            tv.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            gd.setStroke(1, Color.parseColor(t.labalColor));
                            gd.setColor(Color.parseColor("#ffffff"));
                            tv.setTextColor(Color.parseColor(t.labalColor));
                        }
                        tv.setBackgroundDrawable(gd);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tv;
                }
            };
            flowLayout.setAdapter(flowLayoutReadyAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
