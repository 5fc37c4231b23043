/*
 * Mutable holder for one public title string, set at construction.
 */
package app.model2;

public class ChapterTitle {
    public String title;

    public ChapterTitle(String title) {
        this.title = title;
    }
}
