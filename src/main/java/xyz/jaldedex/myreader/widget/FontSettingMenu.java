/*
 * Inflates the reader's font-setting panel and connects its brightness bar, text-size and
 * line-spacing steppers, vertical/horizontal orientation buttons and four background swatches to
 * the shared ReadSettingManager state. The constructors only inflate and attach the layout.
 * initWidget must be called next to look up the child views, attach the listeners and paint the
 * current state. setCallback supplies the Activity that the brightness handler passes to
 * BrightnessUtils. Each handler writes the new value through ReadSettingManager, PrefsStore or
 * OrientationUtils. It then calls updateUI to recolor the panel for day or night mode and for the
 * range limits, and notifies the Callback so the host can react.
 */
package xyz.jaldedex.myreader.widget;

import livedata.LiveDataBus;
import app.log.PrefsStore;
import app.reader.BrightnessUtils;
import app.reader.OrientationUtils;
import app.reader.ReadSettingManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;

public class FontSettingMenu extends FrameLayout {

    private View rootView;
    private ColorSelectView cv_gray;
    private ColorSelectView cv_yellow;
    private ColorSelectView cv_green;
    private ColorSelectView cv_black;
    private LinearLayout ll_font_seting;
    private SeekBar sbBrightnessProgress;
    private View v_font_gap;
    private View v_line_space_gap;
    private LinearLayout tvReduceTextSize;
    private LinearLayout tvIncreaseTextSize;
    private ImageView iv_text_font_minus;
    private ImageView iv_text_font_plus;
    private ImageView iv_line_space_minus;
    private ImageView iv_line_space_plus;
    private RelativeLayout rl_vertical;
    private RelativeLayout rl_horizontal;
    private TextView tv_vertical;
    private TextView tv_horizontal;
    private ImageView iv_vertical;
    private ImageView iv_horizontal;
    private View ll_set_bg;
    private LinearLayout ll_orientation;
    private ImageView iv_size_small, iv_size_big;
    /**
     * Optional listener for the host; every use checks it for null, so the panel works without
     * one.
     */
    private Callback callback;
    /**
     * Set only by setCallback and read only by the brightness handler when the seek bar is
     * released.
     */
    private Activity context;
    /**
     * Filled by initWidget, or looked up lazily by setNavigationBarHeight if that runs first.
     */
    private View vwNavigationBar;

    public FontSettingMenu(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passing this as the parent gives the inflated root the layout params of this FrameLayout,
     * but attachToRoot is false, so init adds the view itself; attaching here as well would add it
     * twice.
     */
    private View inflateView(Context context, int resource) {
        return LayoutInflater.from(context).inflate(resource, this, false);
    }

    /**
     * Only inflates; every child-view field stays null until initWidget runs, so no listener or
     * updateUI call is valid before that.
     */
    private void init(Context context) {
        rootView = inflateView(context, R.layout.menu_font_setting);
        addView(rootView);
    }

    private void initListener() {
        // Setting a click listener, even a null one, makes this view clickable, so taps on empty
        // parts of the panel are consumed here rather than reaching views behind it.
        setOnClickListener(null);
        sbBrightnessProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Brightness is applied only when the finger lifts, not on every progress step, so
            // dragging causes one system brightness change and one stored value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Clamps the value to 5..95 before it is applied and stored: a release at 2
                // becomes 5 and a release at 100 becomes 95.
                if (progress < 5) {
                    progress = 5;
                }
                if (progress > 95) {
                    progress = 95;
                }
                BrightnessUtils.setBrightness(context, progress);
                ReadSettingManager.INSTANCE.setBrightness(progress);
            }

        });

        // Steps the text size down by 2 with a floor of 16: 18 becomes 16, and a press at 16 does
        // nothing and sends no callback.
        iv_text_font_minus.setOnClickListener(v -> {
            ReadSettingManager rs = ReadSettingManager.INSTANCE;
            int textSize = rs.getTextSize();
            if (textSize >= 18) {
                int newTextSize = textSize - 2;
                rs.setTextSize(newTextSize);
                // Icons only change when a limit is entered or left, so updateUI runs only when
                // leaving 28 or reaching 16; 22 to 20 skips the repaint.
                if (textSize == 28 || newTextSize == 16) {
                    updateUI();
                }

                if (callback != null) {
                    callback.onTextSizeChange();
                }
            }
        });

        // Steps the text size up by 2 with a ceiling of 28: 26 becomes 28, and a press at 28 does
        // nothing.
        iv_text_font_plus.setOnClickListener(v -> {
            ReadSettingManager rs = ReadSettingManager.INSTANCE;
            int textSize = rs.getTextSize();
            if (textSize < 28) {
                int newTextSize = textSize + 2;
                rs.setTextSize(newTextSize);
                if (textSize == 16 || newTextSize == 28) {
                    updateUI();
                }

                if (callback != null) {
                    callback.onTextSizeChange();
                }
            }
        });

        // Steps line spacing down by 1 with a floor of 4; 5 becomes 4, and the repaint runs only
        // when leaving 10 or reaching 4.
        iv_line_space_minus.setOnClickListener(v -> {
            ReadSettingManager rs = ReadSettingManager.INSTANCE;
            int lineSpace = rs.getLineSpace();
            if (lineSpace >= 5) {
                int newLineSpace = lineSpace - 1;
                rs.setLineSpace(newLineSpace);
                if (lineSpace == 10 || newLineSpace == 4) {
                    updateUI();
                }

                // Line-spacing changes use the same onTextSizeChange callback as text size, so the
                // host handles both through one method.
                if (callback != null) {
                    callback.onTextSizeChange();
                }
            }
        });

        // Steps line spacing up by 1 with a ceiling of 10; 9 becomes 10, and the repaint runs only
        // when leaving 4 or reaching 10.
        iv_line_space_plus.setOnClickListener(v -> {
            ReadSettingManager rs = ReadSettingManager.INSTANCE;
            int lineSpace = rs.getLineSpace();
            if (lineSpace < 10) {
                int newLineSpace = lineSpace + 1;
                rs.setLineSpace(newLineSpace);
                if (lineSpace == 4 || newLineSpace == 10) {
                    updateUI();
                }

                if (callback != null) {
                    callback.onTextSizeChange();
                }
            }
        });
        // Orientation changes always repaint, because the highlight moves between the two
        // orientation buttons.
        rl_vertical.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrientationUtils.setVertical();
                updateUI();
                if (callback != null) {
                    callback.changeOrientation();
                }
            }
        });
        rl_horizontal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrientationUtils.setHorizontal();
                updateUI();
                if (callback != null) {
                    callback.changeOrientation();
                }
            }
        });
        // The indexes 0..3 are the ones setBgSelPos and updateUI use for the "select_font_color"
        // preference; 3 is the black background.
        cv_gray.setOnClickListener(v -> setBgSelPos(0));
        cv_yellow.setOnClickListener(v -> setBgSelPos(1));
        cv_green.setOnClickListener(v -> setBgSelPos(2));
        cv_black.setOnClickListener(v -> setBgSelPos(3));

    }

    /**
     * Highlights exactly one swatch at once, then applies the choice. Only indexes 0..2 are saved
     * to PrefsStore; index 3 goes through setBlackBackground and leaves the saved index untouched.
     */
    private void setBgSelPos(int i) {
        cv_gray.setViewIsSelect(i == 0);
        cv_yellow.setViewIsSelect(1 == i);
        cv_green.setViewIsSelect(2 == i);
        cv_black.setViewIsSelect(3 == i);
        if (i == 3) {
            ReadSettingManager.INSTANCE.setBlackBackground();
        } else {
            PrefsStore.putInt("select_font_color", i);
            ReadSettingManager.INSTANCE.notifyFontColorChanged();
        }
        // Posts an empty string on the "select_font_color" LiveDataBus channel; the value carries
        // nothing and only signals observers that the background changed.
        LiveDataBus.Companion.getInstance().get("select_font_color").postValue("");
        // updateUI recomputes the swatch highlight from isDayMode and the saved index, so the
        // highlight left on screen follows those values, not i directly.
        updateUI();
    }

    /**
     * Rebuilds every icon, background and text color from ReadSettingManager and OrientationUtils,
     * so it can run at any time after initWidget without tracking what changed. The minus or plus
     * icon switches to its gray version at each limit (text size 16 or 28, line spacing 4 or 10).
     */
    private void updateUI() {
        ReadSettingManager rs = ReadSettingManager.INSTANCE;
        int textSize = rs.getTextSize();
        int lineSpace = rs.getLineSpace();
        if (rs.isDayMode()) {
            if (textSize == 16) {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_day_gary);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_day);
            } else if (textSize == 28) {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_day);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_day_gray);
            } else {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_day);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_day);
            }

            if (lineSpace == 4) {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_day_gray);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_day);
            } else if (lineSpace == 10) {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_day);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_day_gray);
            } else {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_day);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_day);
            }
            ll_set_bg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_white_ffffff));
            iv_size_small.setImageResource(R.drawable.icon_small_day);
            iv_size_big.setImageResource(R.drawable.icon_big_day);
            v_font_gap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.background_f6f7fb));
            v_line_space_gap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.background_f6f7fb));
            sbBrightnessProgress.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg));
            sbBrightnessProgress.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_thumb_selected));

            tvReduceTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_day));
            // rl_vertical and rl_horizontal backgrounds set in either mode branch are overwritten
            // by the orientation block below, which sets both in every case.
            rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            tvIncreaseTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_day));
            ll_orientation.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_day));
            ll_font_seting.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_day));
        } else {
            if (textSize == 16) {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_night_gary);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_night);
            } else if (textSize == 28) {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_night);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_night_gray);
            } else {
                iv_text_font_minus.setImageResource(R.drawable.icon_a_night);
                iv_text_font_plus.setImageResource(R.drawable.icon_aa_night);
            }


            if (lineSpace == 4) {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_night_gray);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_night);
            } else if (lineSpace == 10) {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_night);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_night_gray);
            } else {
                iv_line_space_minus.setImageResource(R.drawable.icon_reduce_night);
                iv_line_space_plus.setImageResource(R.drawable.icon_amplify_night);
            }
            ll_set_bg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_1c1c1c));
            iv_size_small.setImageResource(R.drawable.icon_small_night);
            iv_size_big.setImageResource(R.drawable.icon_daytime);
            v_font_gap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_black_2f2f2f));
            v_line_space_gap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_black_2f2f2f));
            sbBrightnessProgress.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg_night));
            sbBrightnessProgress.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_thumb_selected_night));
            tvReduceTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_night));
            rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            tvIncreaseTextSize.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_setting_night));
            ll_orientation.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_night));
            ll_font_seting.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_font_orientation_night));

        }

        // The active orientation gets the selected background and green text; the other button
        // gets the plain background and normal text for the current mode.
        if (OrientationUtils.isVertical()) {
            if (rs.isDayMode()) {
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tv_vertical.setTextColor(getResources().getColor(R.color.color_019118));
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tv_horizontal.setTextColor(getResources().getColor(R.color.black_333333));
                iv_vertical.setImageResource(R.drawable.icon_vertical);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_night);
            } else {
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tv_vertical.setTextColor(getResources().getColor(R.color.color_0a721a));
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tv_horizontal.setTextColor(getResources().getColor(R.color.gray_777777));
                iv_vertical.setImageResource(R.drawable.icon_vertical_gray);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_night_gray);

            }
        } else {
            if (rs.isDayMode()) {
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tv_horizontal.setTextColor(getResources().getColor(R.color.color_019118));
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tv_vertical.setTextColor(getResources().getColor(R.color.black_333333));
                iv_vertical.setImageResource(R.drawable.icon_vertical_night);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal);
            } else {
                rl_horizontal.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tv_horizontal.setTextColor(getResources().getColor(R.color.color_0a721a));
                rl_vertical.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tv_vertical.setTextColor(getResources().getColor(R.color.gray_777777));
                iv_vertical.setImageResource(R.drawable.icon_vertical_night_gray);
                iv_horizontal.setImageResource(R.drawable.icon_horizontal_gray);

            }
        }

        // Defaults to 0 (gray) when nothing is saved. In night mode the black swatch is always
        // shown as selected: with index 2 saved at night, selectColor becomes 3.
        int selectColor = PrefsStore.getInt("select_font_color", 0);
        selectColor = rs.isDayMode() ? selectColor : 3;
        cv_gray.setViewIsSelect(0 == selectColor);
        cv_yellow.setViewIsSelect(1 == selectColor);
        cv_green.setViewIsSelect(2 == selectColor);
        cv_black.setViewIsSelect(3 == selectColor);

    }

    /**
     * Must run once after construction and before any other use. The lookups fill the fields that
     * initListener and updateUI dereference, so those two calls come last.
     */
    public void initWidget() {

        sbBrightnessProgress = findViewById(R.id.read_setting_sb_brightness);
        ll_set_bg = findViewById(R.id.ll_set_bg);
        ll_orientation = findViewById(R.id.ll_orientation);
        ll_font_seting = findViewById(R.id.ll_font_seting);
        iv_size_small = findViewById(R.id.iv_size_small);
        iv_size_big = findViewById(R.id.iv_size_big);
        // The bar starts at the stored brightness. The listener is attached later and acts only on
        // touch release, so this call does not reapply brightness.
        sbBrightnessProgress.setProgress(ReadSettingManager.INSTANCE.getBrightness());
        vwNavigationBar = findViewById(R.id.vwNavigationBar);
        //字体大小调整的控件

        tvReduceTextSize = findViewById(R.id.read_setting_tv_font_minus);
        tvIncreaseTextSize = findViewById(R.id.read_setting_tv_font_plus);
        iv_text_font_minus = findViewById(R.id.iv_text_font_minus);
        iv_text_font_plus = findViewById(R.id.iv_text_font_plus);
        iv_line_space_minus = findViewById(R.id.iv_line_space_minus);
        iv_line_space_plus = findViewById(R.id.iv_line_space_plus);
        v_font_gap = findViewById(R.id.v_font_gap);
        v_line_space_gap = findViewById(R.id.v_line_space_gap);
        rl_vertical = findViewById(R.id.rl_vertical);
        rl_horizontal = findViewById(R.id.rl_horizontal);
        tv_vertical = findViewById(R.id.tv_vertical);
        tv_horizontal = findViewById(R.id.tv_horizontal);
        iv_vertical = findViewById(R.id.iv_vertical);
        iv_horizontal = findViewById(R.id.iv_horizontal);
        cv_gray = findViewById(R.id.cv_gray);
        cv_yellow = findViewById(R.id.cv_yellow);
        cv_green = findViewById(R.id.cv_green);
        cv_black = findViewById(R.id.cv_black);


        initListener();
        updateUI();
    }

    /**
     * Both values are kept as given; passing a null callback is allowed because each use checks
     * it.
     */
    public void setCallback(Activity context, Callback callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Can run before initWidget thanks to the lazy lookup. The height is in pixels and is written
     * straight into the existing LayoutParams, so it takes effect on the view's next layout pass.
     */
    public void setNavigationBarHeight(int size) {
        if (vwNavigationBar == null) {
            vwNavigationBar = findViewById(R.id.vwNavigationBar);
        }
        vwNavigationBar.getLayoutParams().height = size;
    }

    /**
     * onTextSizeChange fires after both text-size and line-spacing steps; changeOrientation fires
     * after either orientation button is tapped.
     */
    public interface Callback {
        void onTextSizeChange();
        void changeOrientation();
    }
}
