package rx.subscriber;

/**
 * A link between a source and a subscriber that can be cut once.
 */
public interface Subscription {

    /**
     * Cuts the link; after it, isUnsubscribed reports true.
     */
    void unsubscribe();

    boolean isUnsubscribed();
}
