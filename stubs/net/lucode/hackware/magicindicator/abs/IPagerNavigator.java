// Stands in for MagicIndicator's net.lucode.hackware.magicindicator.abs.IPagerNavigator (library not served):
// what a MagicIndicator forwards its page events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
