package app.dom.events;

import org.jsoup.nodes.Lu4e281u4e281u4e28I_2;

/**
 * Listener for a node being inserted or removed; each call also receives an int depth.
 */
public interface NodeChangeListener {
    void onNodeInserted(Lu4e281u4e281u4e28I_2 node, int depth);

    void onNodeRemoved(Lu4e281u4e281u4e28I_2 node, int depth);
}
