/*
 * Joins a chapter's paragraph texts into one string, each followed by a newline, skipping null
 * paragraphs or contents and returning an empty string when the chapter or its list is null or
 * empty.
 */
package app.reader;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.Paragraph;

public class ChapterTextUtils {

    public static String extractChapterText(ChapterBean chapter) {
        StringBuilder contentBuilder = new StringBuilder();
        if (chapter != null && chapter.getParagraphList() != null && chapter.getParagraphList().size() > 0) {
            for (Paragraph p : chapter.getParagraphList()) {
                if (p != null && p.getParagraphContent() != null) {
                    contentBuilder.append(p.getParagraphContent()).append("\n");
                }
            }
        }
        return contentBuilder.toString();
    }

}
