/*
 * Binds ArticleTag items to the view_article_tag layout. Each tag's name becomes the text, and a
 * rounded GradientDrawable built from the tag's color string becomes the background, filled for
 * displayStyle 1 and outlined otherwise.
 */
package com.sky.sea.util.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.novel.bean.ArticleTag;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.DensityUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文章标签Adapter
 */
public class ArticleTagAdapter extends BaseQuickAdapter<ArticleTag, BaseViewHolder> {

    public ArticleTagAdapter(@Nullable List<ArticleTag> data) {
        super(R.layout.view_article_tag, data);
    }

    /**
     * Maps null or empty names to an empty string so setText never receives null.
     */
    private String getValue(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, ArticleTag data) {
        if (data == null) {
            return;
        }
        viewHolder.setText(R.id.tv_tag, getValue(data.labelName));
        // An unparsable color string makes Color.parseColor throw at the first stroke call. It is
        // caught, so the item keeps its name but gets neither the new background nor a new text
        // color.
        try {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(DensityUtil.dip2px(MainApplication.getInstance(), 2));
            // Filled style uses the tag color for both stroke and fill, with white text. Any other
            // style gets a white fill, a 1 px tag-colored stroke and tag-colored text.
            if (data.displayStyle == 1) {//1实心 2空心
                bg.setStroke(1, Color.parseColor(data.labalColor));
                bg.setColor(Color.parseColor(data.labalColor));
                viewHolder.setTextColor(R.id.tv_tag, viewHolder.itemView.getResources().getColor(R.color.white));

            } else {
                bg.setStroke(1, Color.parseColor(data.labalColor));
                bg.setColor(Color.parseColor("#ffffff"));
                viewHolder.setTextColor(R.id.tv_tag, Color.parseColor(data.labalColor));
            }
            viewHolder.getView(R.id.tv_tag).setBackgroundDrawable(bg);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
}
