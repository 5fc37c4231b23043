package rx.subscriber;

import rx.Producer;

/**
 * The receiving end a source emits to: values, then one terminal event; the source hands it the
 * producer that takes its requests.
 */
public abstract class Emitter<T> extends Subscriber<T> {

    /**
     * Stays null until setProducer runs; it is public, so other code can reach it.
     */
    public Producer producer;

    public abstract void onCompleted();

    /**
     * Keeps the producer and asks it for everything (no backpressure on this side).
     */
    public void setProducer(Producer producer) {
        this.producer = producer;
        producer.request(Long.MAX_VALUE);
    }
}
