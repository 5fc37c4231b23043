// Stands in for MagicIndicator's ...titles.badge.BadgeAnchor (library not served): what a badge is placed against
// - the right edge / top edge of the title's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * The library offers more anchors than these two.
 */
public enum BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
