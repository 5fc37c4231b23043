/*
 * Holds one chapter's paginated state. Pages built elsewhere are appended with addPage, along with
 * page lengths, paragraph boundaries and paragraph text. Readers then query them by index. status
 * starts as LOADING and is replaced through setStatus, with msg carrying accompanying text.
 * Out-of-range lookups clamp or return null or -1 instead of throwing. The set methods replace a
 * held list with the caller's own list.
 */
package xyz.jaldedex.myreader.widget.page;

import java.util.ArrayList;
import java.util.List;

public class TxtChapter {

    public int chapterPos;

    private int position;
    /**
     * 所有页的长度
     */
    private List<Integer> txtPageLengthList = new ArrayList<>();
    private List<Integer> paragraphLengthList = new ArrayList<>();
    private List<String> allparaphList = new ArrayList<>();
    /**
     * 所有页
     */
    private List<TxtPage> txtPageList = new ArrayList<>();
    private String msg;
    private Status status = Status.LOADING;
    public String languageCode = "";
    private int correctionState;

    public void addPage(TxtPage page) {
        txtPageList.add(page);
    }

    public void addParagraphLength(final int length) {
        paragraphLengthList.add(length);
    }

    public void addParagraphList(String paragraph) {
        allparaphList.add(paragraph);
    }

    public void addTxtPageLength(final int pageLength) {
        txtPageLengthList.add(pageLength);
    }

    public List<String> getAllparaphList() {
        return allparaphList;
    }

    public int getCorrectionState() {
        return correctionState;
    }

    public TxtPage getLastPage() {
        if (txtPageList == null || txtPageList.isEmpty()) return null;
        return txtPageList.get(txtPageList.size() - 1);
    }

    public String getMsg() {
        return msg;
    }

    public TxtPage getPage(final int index) {
        if (txtPageList.isEmpty()) return null;
        // Out-of-range indices are clamped, not rejected: with 4 pages, index -2 gives page 0 and
        // index 9 gives page 3. Only an empty list gives null.
        return txtPageList.get(Math.max(0,Math.min(index, txtPageList.size() - 1)));
    }

    public int getPageLength(int index) {
        // Returns -1 for any index outside the recorded lengths, so callers must check the value
        // before using it.
        if (txtPageLengthList == null || index < 0 || index >= txtPageLengthList.size()) {
            return -1;
        }

        return txtPageLengthList.get(index);
    }

    public int getPageSize() {
        int size = 0;
        if (txtPageList != null) {
            for (int i = 0,len=txtPageList.size(); i < len; i++) {
                // Only pages of type HAS_CONTENT are counted, so loading, ad, answer and other
                // inserted pages make this smaller than txtPageList.size().
                if (txtPageList.get(i).type == TxtPage.HAS_CONTENT)
                    size++;
            }
        }
        return size;
    }

    public int getParagraphIndex(int pageStartPosition) {
        // Treats paragraphLengthList as ascending upper bounds and returns the first paragraph
        // whose range (previous bound, own bound] holds the offset. For [10, 25, 40], offset 18
        // gives 1, any offset up to 10 (negatives included) gives 0, and 41 gives -1.
        for (int i = 0; i < paragraphLengthList.size(); i++) {
            if (i == 0) {
                if (pageStartPosition <= paragraphLengthList.get(i)) {
                    return i;
                }
            } else {
                if (paragraphLengthList.get(i - 1) < pageStartPosition && pageStartPosition <= paragraphLengthList.get(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public List<Integer> getParagraphLengthList() {
        return paragraphLengthList;
    }

    public int getPosition() {
        return position;
    }

    public Status getStatus() {
        return status;
    }

    public List<Integer> getTxtPageLengthList() {
        return txtPageLengthList;
    }

    public List<TxtPage> getTxtPageList() {
        return txtPageList;
    }

    public void setAllparaphList(List<String> allparaphList) {
        this.allparaphList = allparaphList;
    }

    public void setCorrectionState(int status) {
        this.correctionState = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTxtPageList(List<TxtPage> pages) {
        txtPageList = pages;
    }

    public TxtChapter(int position) {
        this.position = position;
    }


    public enum Status {
        LOADING,
        FINISH,
        ERROR,
        EMPTY,
        CATEGORY_EMPTY,
        CHANGE_SOURCE;
    }
}
