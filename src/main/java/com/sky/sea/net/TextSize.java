package com.sky.sea.net;

/**
 * The article text size chosen by the reader ("1" small to "4" largest), sent on the event bus.
 */
public class TextSize {
    private final String textSize;

    /**
     * The size is kept as text, "1" to "4"; the value isn't checked here.
     */
    public TextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getTextSize() {
        return textSize;
    }
}
