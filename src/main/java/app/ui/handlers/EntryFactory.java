/*
 * Wraps an id and text in an Emoticon and appends it to the given raw list.
 */
package app.ui.handlers;

import java.util.List;

import app.model.Emoticon;

public final class EntryFactory {
    public static void addEntry(int id, String text, List list) {
        list.add(new Emoticon(id, text));
    }
}
