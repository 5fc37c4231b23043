package common.app.module.ad;

/**
 * Ad placement names the home tab uses.
 */
public class AdConstants {
    /** The floating ("dynamic island") icon of a home suspension task of type 39. */
    public static final String SUSPENSION_TYPE = "home_suspension_icon";
}
