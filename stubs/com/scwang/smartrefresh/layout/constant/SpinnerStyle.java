// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle (library not
// served): how a header or footer moves while pulled; callers read DEFAULT, Translate, VALUES and ordinal.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    public static final SpinnerStyle Translate = new SpinnerStyle(0);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(1);
    public static final SpinnerStyle Scale = new SpinnerStyle(2);
    public static final SpinnerStyle DEFAULT = Translate;
    /**
     * Only three styles here. The library also has FixedFront and MatchLayout.
     */
    public static final SpinnerStyle[] VALUES = {Translate, FixedBehind, Scale};

    public final int ordinal;

    private SpinnerStyle(int ordinal) {
        this.ordinal = ordinal;
    }
}
