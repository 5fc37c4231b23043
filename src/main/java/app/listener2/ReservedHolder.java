/*
 * Declares an empty public class with no fields or methods.
 */
package app.listener2;

public class ReservedHolder {
}
