// Stands in for NineGridView's com.lzy.ninegrid.NineGridView (library not served): shows up to nine images in a
// grid (one image at singleImageRatio, four as 2x2, otherwise three columns), loaded through the repo's
// com.lzy.ninegrid.ImageLoad image loader; a tap goes to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int gridSpacing;
    private float singleImageRatio = 1f;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private NineGridViewClickAdapter mAdapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
        requestLayout();
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter == null ? null : adapter.getImageInfo();
        // Only the first nine images are shown, and any beyond that are dropped with no sign of
        // them. The real NineGridView marks the last visible image with the number of images left
        // over.
        int count = images == null ? 0 : Math.min(images.size(), MAX_SIZE);
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        columnCount = count == 1 ? 1 : count == 4 ? 2 : 3;
        rowCount = (count + columnCount - 1) / columnCount;
        ImageLoad.ImageLoader loader = ImageLoad.getImageLoader();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null) mAdapter.onImageItemClick(index);
                }
            });
            addView(imageView);
            if (loader != null) loader.onDisplayImage(getContext(), imageView, images.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() > 0 && totalWidth > 0) {
            if (getChildCount() == 1) {
                gridWidth = totalWidth;
                gridHeight = (int) (gridWidth / (singleImageRatio > 0 ? singleImageRatio : 1f));
            } else {
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount, column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
