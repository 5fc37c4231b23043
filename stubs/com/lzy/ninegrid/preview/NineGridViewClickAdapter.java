// Stands in for NineGridView's com.lzy.ninegrid.preview.NineGridViewClickAdapter (library not served): the images
// of a NineGridView and what a tap on one does (handed to the repo's com.lzy.ninegrid.ItemClick).
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.ItemClick;

import java.util.List;

public class NineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;
    private final ItemClick itemClick;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, ItemClick itemClick) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.itemClick = itemClick;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        if (itemClick != null) itemClick.onImageItemClick(context, index);
    }
}
