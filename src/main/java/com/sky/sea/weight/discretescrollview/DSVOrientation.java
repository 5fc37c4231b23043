package com.sky.sea.weight.discretescrollview;

/**
 * The direction a DiscreteScrollView pages in.
 */
public enum DSVOrientation {
    /**
     * DiscreteScrollView.setOrientation maps these onto LinearLayoutManager orientations.
     */
    HORIZONTAL,
    VERTICAL
}
