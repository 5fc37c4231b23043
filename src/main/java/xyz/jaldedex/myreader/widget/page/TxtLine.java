package xyz.jaldedex.myreader.widget.page;

import java.util.List;

/**
 * One laid-out line of a page: its characters and the paragraph (index in the chapter and id) it
 * belongs to.
 */
public class TxtLine {

    /**
     * May stay null; getLineData and getSelectionMode then treat the line as empty and unselected.
     */
    private List<TxtChar> charsData;
    private int paragraphIndex;
    private int paragraphId;

    public List<TxtChar> getCharsData() {
        return charsData;
    }

    public void setCharsData(List<TxtChar> charsData) {
        this.charsData = charsData;
    }

    /** The line's text, built from its characters. */
    public String getLineData() {
        // Example: the chars a, b, c give "abc".
        StringBuilder sb = new StringBuilder();
        if (charsData != null) {
            for (TxtChar c : charsData) {
                sb.append(c.getChardata());
            }
        }
        return sb.toString();
    }

    /** The line's selection state: that of its first selected character, else Normal. */
    public BookView.SelectMode getSelectionMode() {
        if (charsData != null) {
            for (TxtChar c : charsData) {
                // The first non-Normal char decides, so a line holding chars in two modes reports
                // the earlier one.
                if (c.getSelectionMode() != BookView.SelectMode.Normal) {
                    return c.getSelectionMode();
                }
            }
        }
        return BookView.SelectMode.Normal;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }
}
