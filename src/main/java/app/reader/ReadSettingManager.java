package app.reader;

import android.graphics.Color;

import app.log.PrefsStore;

/**
 * The reader's stored settings: text size, line spacing, brightness, background colour and the
 * day/night mode, kept in PrefsStore. "select_font_color" (0 gray, 1 yellow, 2 green) is the light
 * background FontSettingMenu stores; the black background is night mode.
 */
public class ReadSettingManager {

    public static final ReadSettingManager INSTANCE = new ReadSettingManager();

    private static final String TEXT_SIZE = "read_text_size";
    private static final String LINE_SPACE = "read_line_space";
    private static final String BRIGHTNESS = "read_brightness";
    private static final String NIGHT_MODE = "read_night_mode";
    private static final String SELECT_FONT_COLOR = "select_font_color";

    /**
     * Indexed by select_font_color: 0 gray, 1 yellow, 2 green.
     */
    private static final int[] DAY_BG_COLORS = {
            Color.parseColor("#F6F6F6"), Color.parseColor("#F5EBD3"), Color.parseColor("#DDEEDB")};
    private static final int NIGHT_BG_COLOR = Color.parseColor("#1C1C1C");
    private static final int DAY_TEXT_COLOR = Color.parseColor("#333333");
    private static final int NIGHT_TEXT_COLOR = Color.parseColor("#8C8C8C");
    /** Two full-width spaces: ChapterLoader.startsWithIndent recognises a paragraph's first line by them. */
    private static final String INDENT = "\u3000\u3000";

    private ReadSettingManager() {
    }

    public int getTextSize() {
        // Defaults: text size 20, line space 7, brightness 50, and day mode.
        return PrefsStore.getInt(TEXT_SIZE, 20);
    }

    public void setTextSize(int textSize) {
        PrefsStore.putInt(TEXT_SIZE, textSize);
    }

    /** The text size in sp the page paints use. */
    public int getFontSize() {
        // Same value as getTextSize.
        return getTextSize();
    }

    public int getLineSpace() {
        return PrefsStore.getInt(LINE_SPACE, 7);
    }

    public void setLineSpace(int lineSpace) {
        PrefsStore.putInt(LINE_SPACE, lineSpace);
    }

    /** The line spacing DrawConfig scales the intervals with (spacing = text size * value / 14). */
    public int getLineSpacing() {
        // With the defaults, DrawConfig's spacing is 20 * 7 / 14 = 10.
        return getLineSpace();
    }

    public int getBrightness() {
        return PrefsStore.getInt(BRIGHTNESS, 50);
    }

    public void setBrightness(int brightness) {
        PrefsStore.putInt(BRIGHTNESS, brightness);
    }

    public boolean isDayMode() {
        return !isNightMode();
    }

    public boolean isNightMode() {
        return PrefsStore.getBoolean(NIGHT_MODE, false);
    }

    /** The black background: switches to night mode. */
    public void setBlackBackground() {
        // Only the mode flag changes; select_font_color is kept, so day mode later returns to the
        // last light background.
        PrefsStore.putBoolean(NIGHT_MODE, true);
    }

    /** A light background was picked (stored under select_font_color): back to day mode. */
    public void notifyFontColorChanged() {
        // Only the flag is cleared; the picked index itself is written under select_font_color by
        // the menu.
        PrefsStore.putBoolean(NIGHT_MODE, false);
    }

    public int getBgColor() {
        // Night mode ignores the stored light background.
        if (isNightMode()) {
            return NIGHT_BG_COLOR;
        }
        int pos = PrefsStore.getInt(SELECT_FONT_COLOR, 0);
        // A stored index outside 0..2 falls back to gray instead of throwing.
        return DAY_BG_COLORS[pos >= 0 && pos < DAY_BG_COLORS.length ? pos : 0];
    }

    public int getBackgroundColor() {
        return getBgColor();
    }

    public int getTextColor() {
        return isNightMode() ? NIGHT_TEXT_COLOR : DAY_TEXT_COLOR;
    }

    public String getIndent() {
        return INDENT;
    }

    public int getIndentLength() {
        // Always 2, the characters the indent takes at a paragraph's start.
        return INDENT.length();
    }
}
