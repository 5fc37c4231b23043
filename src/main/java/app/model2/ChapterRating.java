/*
 * Declares an empty class that has only the implicit default constructor.
 */
package app.model2;

public class ChapterRating {

}
