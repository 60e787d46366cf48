package app.model;

import java.util.Objects;

/**
 * One emoticon with its number; two emoticons with the same values are equal, so a favourite
 * is found again after it is reloaded.
 */
public class Emoticon {
    public int id;
    public String text;

    public Emoticon(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Emoticon)) {
            return false;
        }
        Emoticon emoticon = (Emoticon) other;
        // Objects.equals lets a null text equal another null text without throwing.
        return this.id == emoticon.id && Objects.equals(this.text, emoticon.text);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so lookups in hashed collections agree with equals.
        return Objects.hash(this.id, this.text);
    }
}
