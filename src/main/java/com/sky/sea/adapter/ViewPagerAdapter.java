/*
 * Pages through a list of image strings, each page an ImageView filled by Glide. instantiateItem
 * inflates a new view_pager_img page, adds it to the container and returns the view itself as the
 * page key, which isViewFromObject compares by identity and destroyItem removes. getItemPosition
 * returns POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.Base64Util;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.view_pager_img);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_iv);
        // Each string goes through Base64Util.getImageUrl before loading; default_photo shows
        // while loading and when loading fails.
        Glide.with(context).load(Base64Util.getImageUrl(context, imgList.get(position))).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on a data
        // change.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private View getItemView(int layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, layout attributes on the XML root are not applied, and
        // container.addView gives the page default params.
        return inflater.inflate(layout, null, false);
    }
}
