// Stands in for MagicIndicator's ...commonnavigator.abs.IMeasurablePagerTitleView (library not served): a tab title
// that also reports the edges of its drawn content, for indicators that follow the text rather than the view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
