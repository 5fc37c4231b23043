/*
 * An empty public class with no fields, constructors or methods.
 */
package GalbeFen;

public class Placeholder {
}
