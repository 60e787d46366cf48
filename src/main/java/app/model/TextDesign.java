package app.model;

/**
 * One text art design.
 */
public class TextDesign {
    /**
     * One row of the list that StylishTextAdapter shows.
     */
    public String text;

    public TextDesign(String text) {
        this.text = text;
    }
}
