/*
 * Mutable event that carries a chapter's id, page and word counts, lock and highlight flags,
 * price, discount and free flag, plus an availability flag; all fields are public and can change
 * after construction.
 */
package app.model2;

public class ParagraphSelectEvent {

    public int chapterId;
    public int pageCount;
    public int wordCount;
    public boolean locked;
    public boolean highlighted;
    public int price;
    public int discount;
    public boolean free;
    public boolean available;

    /**
     * Sets available to true; callers who need it false must use the nine-argument constructor.
     */
    public ParagraphSelectEvent(int chapterId, int pageCount, int wordCount,
                                boolean locked, boolean highlighted, int price, int discount, boolean free) {
        this.chapterId = chapterId;
        this.pageCount = pageCount;
        this.wordCount = wordCount;
        this.locked = locked;
        this.highlighted = highlighted;
        this.price = price;
        this.discount = discount;
        this.free = free;
        this.available = true;
    }

    /**
     * Same as the eight-argument form, but takes available from the caller.
     */
    public ParagraphSelectEvent(int chapterId, int pageCount, int wordCount,
                                boolean locked, boolean highlighted, int price, int discount, boolean free, boolean available) {
        this.chapterId = chapterId;
        this.pageCount = pageCount;
        this.wordCount = wordCount;
        this.locked = locked;
        this.highlighted = highlighted;
        this.price = price;
        this.discount = discount;
        this.free = free;
        this.available = available;
    }
}
