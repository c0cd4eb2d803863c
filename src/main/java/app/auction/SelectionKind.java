/*
 * Three AppComponent instances, each created once at class load and shared through these
 * constants.
 */
package app.auction;

public final class SelectionKind extends AppComponent {
    public static final SelectionKind FIRST = new SelectionKind();
    public static final SelectionKind SECOND = new SelectionKind();
    public static final SelectionKind THIRD = new SelectionKind();
}
