/*
 * A ViewPager that still pages normally but also watches each gesture. Once the finger has moved
 * farther than the system touch slop from where it went down, it calls CallBack.onTouchClearCursor
 * on every further move event until the next press.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BookViewPager extends ViewPager {

    private static final String TAG = BookViewPager.class.getName();

    private CallBack callBack;
    private long totalPage = 0;

    private int mStartX = 0;
    private int mStartY = 0;
    /* 判断是否移动了 */
    private boolean isMove = false;
    private RectF centerRect = null;
    private RectF leftRect = null;
    private RectF rightRect = null;

    public BookViewPager(@NonNull Context context) {
        super(context);
    }

    public BookViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The ViewPager handles the event first so swiping keeps working; its result is discarded
        // and true is returned, so every gesture is consumed here.
        super.onTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isMove) {
                    // Latched: once true it stays true until the next ACTION_DOWN. Example with a
                    // slop of 24 px: down at (100,200) then a move to (110,230) gives dy 30 > 24,
                    // so it turns true.
                    isMove = Math.abs(mStartX - x) > slop || Math.abs(mStartY - y) > slop;
                }
                if (isMove && callBack != null) {
                    callBack.onTouchClearCursor();
                }
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onTouchClearCursor();
        ;
    }

}
