/*
 * Receives jsoup nodes reported as inserted or removed, each with an integer depth.
 */
package app.dom.events;

import org.jsoup.nodes.Node;

public interface NodeChangeListener {
    void onNodeInserted(Node node, int depth);

    void onNodeRemoved(Node node, int depth);
}
