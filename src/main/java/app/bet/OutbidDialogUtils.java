/*
 * Holds only a static companion instance, created when the class loads.
 */
package app.bet;

import org.jetbrains.annotations.NotNull;

public abstract class OutbidDialogUtils {

    @NotNull
    public static final OutbidDialogUtilsCompanion Companion = new OutbidDialogUtilsCompanion();

}
