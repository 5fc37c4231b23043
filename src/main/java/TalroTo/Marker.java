/*
 * Empty interface with no methods, usable only as a type tag.
 */
package TalroTo;

public interface Marker {

}
