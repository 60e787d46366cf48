package app.callbacks;

/**
 * Told of each text that a row copies.
 */
public interface TextCallback {
    /**
     * text is exactly the string that was put on the clipboard.
     */
    void onTextCopied(String text);
}
