package app.styles;

/**
 * One font style: turns plain text into its styled form.
 */
public interface TextEncoder {
    /**
     * Called with the whole current text on every keystroke.
     */
    String encode(String str);
}
