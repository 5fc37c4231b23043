package com.valdevik.badgeview;

/**
 * A badge bound to a target view: a number, or a dot for -1, hidden for 0.
 */
public interface Badge {
    /**
     * Returns the badge so that calls can be chained.
     */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
