/*
 * Two shared event instances with no fields, so receivers tell them apart by reference.
 */
package app.dordevo.dialog;

public final class ContinentDialogEvent implements ContinentEvent {
   public static final ContinentDialogEvent OPEN = new ContinentDialogEvent();
   public static final ContinentDialogEvent CLOSE = new ContinentDialogEvent();
}
