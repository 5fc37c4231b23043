/*
 * Declares an empty final class that implements AppUtils of Object.
 */
package app.flow.channel;

public final class EmptyFlowCollector implements AppUtils<Object> {
}
