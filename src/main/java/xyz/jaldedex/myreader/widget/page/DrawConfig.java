/*
 * Process-wide singleton that holds the screen metrics, text sizes, spacing and Paint objects used
 * to draw reader pages, all derived from ReadSettingManager and the display size. init(activity)
 * has to run before the paint fields are used. It measures the screen and margins, derives text
 * and spacing sizes from font size and line spacing, builds the paints, then applies colors and
 * day or night values. setPageStyle and changeDayStyle can be called again later to recolor the
 * existing paints after a theme change, but setPageStyle needs the paints to exist already.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.DimenUtil;
import app.reader.ReadSettingManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.CornerRadiusUtils;

import core.app.main.util.ScreenUtils;

public class DrawConfig {

    public static final int DEFAULT_MARGIN_HEIGHT = 28;
    //字体的颜色
    public static final int SCALED_TEXT_DAY_COLOR = -12303292;
    public static final int SCALED_TEXT_NIGHT_COLOR = -6710887;
    public static final int EXTRA_TITLE_SIZE = 4;
    //阅读器提示的文字大小
    public static final int DEFAULT_TIP_SIZE = 12;
    //电池的alpha值
    public static final int TIP_ALPHA = 180;
    public static final int DEFAULT_ICON_TEXT_SIZE = 10;
    //标题的顶部间距
    public static final int TITLE_TOP = 30;

    /**
     * Read once when the singleton is built, so later changes to the indent setting do not reach
     * this field.
     */
    public String indent = ReadSettingManager.INSTANCE.getIndent();
    public int mScaledColor;
    private static DrawConfig drawConfig;
    public int mDisplayWidth;
    public int mDisplayHeight;
    public int mDisplayWidthBGD;
    public int mDisplayHeightBGd;
    //间距
    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginTop;
    public int mMarginBottom;
    //绘制内容的宽
    public int mVisibleWidth;
    //绘制内容的高
    public int mVisibleHeight;
    //电池的电量
    public int mBatteryLevel;

    public Paint mTextSelectPaint = null;
    public Paint mBgPaint;
    public Paint mBatteryPaint;
    public TextPaint mSelectedPaint;
    public TextPaint mTipPaint;
    public TextPaint mTitlePaint;
    public TextPaint mIconPaint;
    //文字画笔
    public TextPaint mTextPaint;
    //标题大小
    public float mTitleSize;
    //文字大小
    public float mTextSize;
    //字体
    public Typeface mTypeFace;
    public int dayTextSelectColor = Color.parseColor("#77c0ead1");
    public int dayIconTextColor = Color.parseColor("#00c47d");
    public int nightconTextColor = Color.parseColor("#ff0a721b");
    public int nightTextSelectColor = Color.parseColor("#7729422c");
    /**
     * Starts as the day color; in initPaint only mIconTextPaint takes it.
     */
    public int mTextIconTextColor = dayIconTextColor;
    public Paint mIconTextPaint = null;
    /**
     * Set true only at the end of init(activity); nothing here resets it.
     */
    public boolean init = false;
    public float mTitleInterval;
    public float mTextInterval;
    public float mTextPara;
    public float mTitlePara;
    public int mBgColor;
    public int mTextColor;

    //绘制文字的颜色
    public int mIconTextColor = Color.parseColor("#ffA5A5A5");

    public int tagNumberresId = R.drawable.icon_tag_number_day;
    public int mStartResId = R.drawable.icon_check_start;
    public int mEndResId = R.drawable.icon_check_end;


    private DrawConfig() {

    }

    //静态工厂方法
    public static DrawConfig getInstance() {

        // Double-checked creation: the first call builds the only instance, and later calls return
        // it without taking the lock.
        if (drawConfig == null) {
            synchronized (DrawConfig.class) {
                if (drawConfig == null) {
                    drawConfig = new DrawConfig();
                }
            }
        }
        return drawConfig;
    }


    /**
     * Creates every Paint anew, replacing any earlier objects. It reads mTextSize, mTitleSize,
     * mTextColor and mTypeFace, which have to be set first.
     */
    private void initPaint() {
        //提示的画笔
        this.mTipPaint = new TextPaint();
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT);
        mTipPaint.setTextSize(DimenUtil.dpToPx(MainApplication.getInstance(), DEFAULT_TIP_SIZE));
        mTipPaint.setTypeface(mTypeFace);
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        this.mIconPaint = new TextPaint();
        mIconPaint.setColor(mIconTextColor);
        mIconPaint.setAntiAlias(true);
        mIconPaint.setTextSize(DimenUtil.dpToPx(MainApplication.getInstance(), DEFAULT_ICON_TEXT_SIZE));
        if (Build.VERSION.SDK_INT >= 21) {
            mIconPaint.setLetterSpacing(0f);
        }
        mIconPaint.setTypeface(mTypeFace);
        mIconPaint.setAntiAlias(true);

        //正文的画笔
        this.mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        if (Build.VERSION.SDK_INT >= 21) {
            mTextPaint.setLetterSpacing(0f);
        }
        mTextPaint.setTypeface(mTypeFace);
        mTextPaint.setAntiAlias(true);

        // 选中标记画笔
        this.mSelectedPaint = new TextPaint();
        mSelectedPaint.setTextSize(mTextSize);
        mSelectedPaint.setColor(mScaledColor);
        if (Build.VERSION.SDK_INT >= 21) {
            mSelectedPaint.setLetterSpacing(0f);
        }
        mSelectedPaint.setTypeface(mTypeFace);
        mSelectedPaint.setAntiAlias(true);

        //标题的画笔
        this.mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        if (Build.VERSION.SDK_INT >= 21) {
            mTitlePaint.setLetterSpacing(0f);
        }
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Titles use a bold variant of the body typeface, drawn filled and stroked for extra
        // weight.
        mTitlePaint.setTypeface(Typeface.create(mTypeFace, Typeface.BOLD));
        mTitlePaint.setAntiAlias(true);


        //电池的画笔
        this.mBatteryPaint = new TextPaint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);
        mBatteryPaint.setTextSize(DimenUtil.dpToPx(MainApplication.getInstance(), 9));
        // Battery figures use a font bundled in the app assets, separate from mTypeFace.
        Typeface font = Typeface.createFromAsset(MainApplication.getInstance().getAssets(), "fonts/number.ttf");
        mBatteryPaint.setTypeface(font);

        this.mTextSelectPaint = new Paint();
        mTextSelectPaint.setAntiAlias(true);
        mTextSelectPaint.setTextSize(20f);
        mTextSelectPaint.setStyle(Paint.Style.FILL);
        mTextSelectPaint.setColor(dayTextSelectColor);

        this.mIconTextPaint = new Paint();
        mIconTextPaint.setAntiAlias(true);
        mIconTextPaint.setTextSize(20f);
        mIconTextPaint.setStyle(Paint.Style.FILL);
        mIconTextPaint.setColor(mTextIconTextColor);


        setPageStyle();
    }

    //设置 间距
    private void setUpTextParams() {
        // Example: with a 40 px body size, a title 8 px larger and a line spacing of 14, the body
        // gap is 40, the title gap 48, the body paragraph gap 68 and the title paragraph gap 81.
        ReadSettingManager settingManager = ReadSettingManager.INSTANCE;

        //内容文字的大小
        mTextSize = DimenUtil.spToPx(settingManager.getFontSize());
        //标题的大小
        mTitleSize = mTextSize + DimenUtil.spToPx(EXTRA_TITLE_SIZE);
        //相同行间距
        int line = settingManager.getLineSpacing();
        // Spacing scales with the line-spacing setting over a base of 14, so 14 gives a gap equal
        // to the font size. The (int) cast drops the fraction even though the fields are float: 40
        // px at 10 gives 28.57, stored as 28.
        mTextInterval = (int) (mTextSize * line / 14f);
        mTitleInterval = (int) (mTitleSize * line / 14f);

        //段落距离
        mTextPara = (int) (mTextSize * 1.7f * line / 14f);
        // A paragraph gap is 1.7 times the line gap before truncation; a 48 px title at 14 gives
        // 81.6, stored as 81.
        mTitlePara = (int) (mTitleSize * 1.7f * line / 14f);
    }

    public void changeDayStyle() {
        ReadSettingManager settingManager = ReadSettingManager.INSTANCE;
        // Both values come from isDayMode at call time, so this has to run again after a theme
        // switch.
        tagNumberresId = settingManager.isDayMode() ? R.drawable.icon_tag_number_day : R.drawable.icon_tag_number_night;
        mScaledColor = settingManager.isDayMode() ? SCALED_TEXT_DAY_COLOR : SCALED_TEXT_NIGHT_COLOR;
        // mSelectedPaint is null until initPaint has run, so this method can run before init
        // without failing.
        if (mSelectedPaint != null) {
            mSelectedPaint.setColor(mScaledColor);
        }
    }

    public void prepareDisplay(Activity context) {
        int adShowHeight = 0;
        // The reading area loses the banner height only when the banner placement is enabled and
        // ReadActivity reports a loaded banner; otherwise the full display height is used.
        if (AdListPositionHelper.isAdPositionEnabled("novel_read_under_banner") && ReadActivity.loadBannerStatus) {
            adShowHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_50);
        }

        try {
            mDisplayWidth = CornerRadiusUtils.getDisplayWidth(MainApplication.getInstance());
            mDisplayWidthBGD = CornerRadiusUtils.getDisplayWidth(MainApplication.getInstance());
            mDisplayHeight = CornerRadiusUtils.getDisplayHeight(MainApplication.getInstance()) - adShowHeight;
            mDisplayHeightBGd = CornerRadiusUtils.getDisplayHeight(MainApplication.getInstance()) - adShowHeight;
        } catch (Exception e) {
            // If the primary display query throws, all four sizes come from the compat variants
            // instead, with the same banner deduction.
            mDisplayWidth = CornerRadiusUtils.getDisplayWidthCompat(MainApplication.getInstance());
            mDisplayWidthBGD = CornerRadiusUtils.getDisplayWidthCompat(MainApplication.getInstance());
            mDisplayHeight = CornerRadiusUtils.getDisplayHeightCompat(MainApplication.getInstance()) - adShowHeight;
            mDisplayHeightBGd = CornerRadiusUtils.getDisplayHeightCompat(MainApplication.getInstance()) - adShowHeight;
        }

        mMarginTop = DimenUtil.dpToPx(MainApplication.getInstance(), 38);
        mMarginBottom = DimenUtil.dpToPx(MainApplication.getInstance(), 38);
        mMarginLeft = DimenUtil.dpToPx(MainApplication.getInstance(), 25);
        mMarginRight = DimenUtil.dpToPx(MainApplication.getInstance(), 25);

        // Example at 3 px per dp: the side margins are 75 px each, so a 1080 px wide display
        // leaves 930 px of text width.
        mVisibleWidth = mDisplayWidth - (mMarginLeft + mMarginRight);
        // Example at 3 px per dp: a 2340 px display with no banner, 114 px top and bottom margins
        // and a 72 px status bar leaves 2340 − 228 − 72 = 2040 px.
        mVisibleHeight = mDisplayHeight - (mMarginTop + mMarginBottom) - ScreenUtils.getStatusBarHeight(context);
    }


    //设置页面样式
    public void setPageStyle() {
        // Uses the battery, tip, title, text and icon paints directly, so it throws
        // NullPointerException if called before initPaint has created them.
        ReadSettingManager settingManager = ReadSettingManager.INSTANCE;
        int textColor = settingManager.getTextColor();
        int bgColor = settingManager.getBgColor();
        mTextColor = textColor;
        mBgColor = bgColor;
        mBatteryPaint.setColor(Color.BLACK);
        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mBatteryPaint.setColor(mTextColor);
        mIconPaint.setColor(mIconTextColor);
        // Alpha is applied after setColor because setColor replaces the whole ARGB value, alpha
        // included; the battery paint ends up with the text color at 180 of 255.
        mBatteryPaint.setAlpha(TIP_ALPHA);
    }


    /**
     * 初始化配置
     *
     * @param activity
     */
    public void init(Activity activity) {
        // Order matters: screen sizes first, then text sizes, which initPaint reads, then the
        // paints, then the colors and day or night values that recolor those paints.
        prepareDisplay(activity);
        setUpTextParams();
        initPaint();
        setPageStyle();
        changeDayStyle();
        this.init = true;
    }


}
