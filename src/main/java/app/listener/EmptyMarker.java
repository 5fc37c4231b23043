/*
 * Declares an interface with no members, usable only as a type tag.
 */
package app.listener;

public interface EmptyMarker {
}
