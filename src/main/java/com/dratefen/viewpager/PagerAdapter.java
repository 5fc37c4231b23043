package com.dratefen.viewpager;

/**
 * this is a subclass of ViewPager PagerAdapter class
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * getPageSize() is used to retrieve the size of the page. By default it returns the page width
     * reported by getPageWidth().
     * @param position retrieved position of page
     * @return the page width at the given position
     */
    public float getPageSize(int position) {
        // Delegates to getPageWidth, so a subclass that overrides only the width gets the same
        // value here.
        return getPageWidth(position);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }
}
