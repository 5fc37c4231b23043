package xyz.jaldedex.myreader.widget;

import android.content.Context;
import android.util.AttributeSet;

import xyz.jaldedex.myreader.widget.page.BookViewPager;

/**
 * The reader's pager for horizontal paging (one BookPageAdapter page per screen).
 */
public class HorizonViewPager extends BookViewPager {

    /**
     * Both constructors only delegate; the AttributeSet one is the one layout inflation calls.
     */
    public HorizonViewPager(Context context) {
        super(context);
    }

    public HorizonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
