/*
 * Mutable holder with a getter and setter per field and no logic of its own; the fields start at
 * Java defaults, so the four corner points and rect are null until set, while selectionMode starts
 * as SelectMode.Normal.
 */
package xyz.jaldedex.myreader.widget.page;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One laid-out character of a page line: the char, its measured width, its style (0 plain, 1 bold,
 * 2 italic, 3 both), its index on the page and the corner points BookView records when drawing.
 */
public class TxtChar {

    /**
     * Holds one UTF-16 code unit, so a character beyond the Basic Multilingual Plane does not fit
     * in one TxtChar.
     */
    private char chardata;
    private float charWidth;
    private int index;
    private int charType;
    /**
     * The corner setters keep the Point passed in, not a copy, so changing that Point later moves
     * this char's recorded corner.
     */
    private Point topLeftPosition;
    private Point topRightPosition;
    private Point bottomLeftPosition;
    private Point bottomRightPosition;
    private Rect rect;
    /**
     * Each new char starts in Normal mode; only setSelectionMode changes it.
     */
    private BookView.SelectMode selectionMode = BookView.SelectMode.Normal;

    public char getChardata() {
        return chardata;
    }

    public void setChardata(char chardata) {
        this.chardata = chardata;
    }

    public float getCharWidth() {
        return charWidth;
    }

    public void setCharWidth(float charWidth) {
        this.charWidth = charWidth;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCharType() {
        return charType;
    }

    public void setCharType(int charType) {
        this.charType = charType;
    }

    public Point getTopLeftPosition() {
        return topLeftPosition;
    }

    public void setTopLeftPosition(Point topLeftPosition) {
        this.topLeftPosition = topLeftPosition;
    }

    public Point getTopRightPosition() {
        return topRightPosition;
    }

    public void setTopRightPosition(Point topRightPosition) {
        this.topRightPosition = topRightPosition;
    }

    public Point getBottomLeftPosition() {
        return bottomLeftPosition;
    }

    public void setBottomLeftPosition(Point bottomLeftPosition) {
        this.bottomLeftPosition = bottomLeftPosition;
    }

    public Point getBottomRightPosition() {
        return bottomRightPosition;
    }

    public void setBottomRightPosition(Point bottomRightPosition) {
        this.bottomRightPosition = bottomRightPosition;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public BookView.SelectMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(BookView.SelectMode selectionMode) {
        this.selectionMode = selectionMode;
    }
}
