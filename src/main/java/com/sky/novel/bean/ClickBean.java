/*
 * Holds a paragraph index together with a Rect; both are mutable, and the Rect is kept by
 * reference, so later changes to the passed Rect show through getRect.
 */
package com.sky.novel.bean;

import android.graphics.Rect;

public class ClickBean {
    private int phagraphIndex;
    private Rect rect;

    public ClickBean(int phagraphIndex, Rect rect) {
        this.phagraphIndex = phagraphIndex;
        this.rect = rect;
    }

    public int getPhagraphIndex() {
        return phagraphIndex;
    }

    public void setPhagraphIndex(int phagraphIndex) {
        this.phagraphIndex = phagraphIndex;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
