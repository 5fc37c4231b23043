package com.sky.sea.net;

/**
 * Where a PK vote view or the PK detail screen was reached from: the topic screen's vote box
 * (TOPIC), its "see more" link (TOPIC_SEEMORE), or the PK detail screen itself (PK_DETAIL).
 */
public enum FromType {
    /**
     * TOPIC_SEEMORE is a link on the topic screen, not a separate screen.
     */
    TOPIC, TOPIC_SEEMORE, PK_DETAIL
}
