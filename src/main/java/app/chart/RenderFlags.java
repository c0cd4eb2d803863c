/*
 * Plain mutable holder of dirty, enabled and visible flags and two integer paddings.
 */
package app.chart;

public final class RenderFlags {
    public boolean isDirty;
    public boolean isEnabled;
    public boolean isVisible;
    public int paddingStart;
    public int paddingEnd;
}
