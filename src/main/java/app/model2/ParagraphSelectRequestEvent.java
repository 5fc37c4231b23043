/*
 * Event holding one public int, number, set at construction.
 */
package app.model2;

public class ParagraphSelectRequestEvent {

    public int number;

    public ParagraphSelectRequestEvent(int number) {
        this.number = number;
    }
}
