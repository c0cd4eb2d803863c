/*
 * Two shared BaseViewMode values, collapsed and expanded, compared by reference.
 */
package telvavan;

public final class ViewMode extends BaseViewMode {
    public static final ViewMode collapsed = new ViewMode();
    public static final ViewMode expanded = new ViewMode();
}
