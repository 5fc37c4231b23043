/*
 * Immutable pairing of text with an enabled flag; the constructor takes the flag first.
 */
package app.ui.toggle;

public final class ToggleText {
    public final String text;
    public final boolean enabled;

    public ToggleText(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }
}
