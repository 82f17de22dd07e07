/*
 * Immutable pair of a ruby text string and an int position, both fixed at construction.
 */
package app.text2;

public final class RubyAnnotation {
    public final String rubyText;
    public final int position;

    public RubyAnnotation(String rubyText, int position) {
        this.rubyText = rubyText;
        this.position = position;
    }
}
