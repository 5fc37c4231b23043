/*
 * Declares an empty final class that implements ApiResponse of Object.
 */
package app.flow.channel;

public final class SubscriberFlow implements ApiResponse<Object> {
}
