package core.guide.popup.manager.model;

/**
 * One guide overlay page: its layout and whether the screen behind it is dimmed.
 */
public class PopupConfig {
    /**
     * A layout resource id, 0 until setLayout is called. PopupManager passes it on as is.
     */
    private int layout;
    private boolean dark;

    public static PopupConfig create() {
        return new PopupConfig();
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public int getLayout() {
        return layout;
    }

    public boolean isDark() {
        return dark;
    }
}
