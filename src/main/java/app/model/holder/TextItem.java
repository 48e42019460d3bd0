/*
 * Pairs an index with text; toString returns only the text.
 */
package app.model.holder;

public final class TextItem{
    public int index;
    public String text;
    @Override
    public final String toString() {
        return text;
    }
}
