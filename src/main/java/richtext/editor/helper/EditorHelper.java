package richtext.editor.helper;

import cn.qzb.richeditor.RichEditor;

/**
 * What the publish screen does with its rich text editor: its HTML, placeholder, pictures and
 * background.
 */
public class EditorHelper {
    private final RichEditor editor;

    /**
     * Instances come only from Factory.create, which wraps the given editor without checks.
     */
    private EditorHelper(RichEditor editor) {
        this.editor = editor;
    }

    public static class Factory {
        public static EditorHelper create(RichEditor editor) {
            return new EditorHelper(editor);
        }
    }

    public String getHtml() {
        return editor.getHtml();
    }

    public void setHtml(String html) {
        editor.setHtml(html);
    }

    public void setPlaceholder(String placeholder) {
        editor.setPlaceholder(placeholder);
    }

    public void setBackgroundColor(int color) {
        editor.setBackgroundColor(color);
    }

    /**
     * url, alt and width go to the editor unchanged.
     */
    public void insertImage(String url, String alt, int width) {
        editor.insertImage(url, alt, width);
    }

    /** Redraws the editor after its content changed. */
    public void refresh() {
        // This only schedules a redraw of the view; it does not reload or re-read the HTML.
        editor.invalidate();
    }
}
