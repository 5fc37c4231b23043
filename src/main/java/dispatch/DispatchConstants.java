/*
 * Empty final class with no members.
 */
package dispatch;

public final class DispatchConstants {
}
