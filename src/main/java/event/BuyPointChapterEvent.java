package event;

/**
 * Posted on the EventBus when the user chooses to unlock a chapter with points.
 */
public class BuyPointChapterEvent {
    /** Index of the chapter in the reader's chapter list. */
    public final int chapterPosition;
    /** Whether later chapters are to be unlocked with points automatically. */
    public final boolean autoPay;

    /**
     * Fields are final, so one subscriber cannot change the event for the next.
     */
    public BuyPointChapterEvent(int chapterPosition, boolean autoPay) {
        this.chapterPosition = chapterPosition;
        this.autoPay = autoPay;
    }
}
