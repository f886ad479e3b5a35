/*
 * Mutable pair of an integer id and a display label.
 */
package app.jobs.ui;

public final class KeyLabel {

    public int id;
    public String label;

    public KeyLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
