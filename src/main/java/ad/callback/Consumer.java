/*
 * A callback that receives one untyped value, which implementations must cast themselves.
 */
package ad.callback;

public interface Consumer {

    void accept(Object value);
}
