/*
 * Abstract holder exposing a single Companion instance created at class initialization.
 */
package app.bonus.daily;

import org.jetbrains.annotations.NotNull;

public abstract class DailyBonusHolder {

    @NotNull
    public static final DailyBonusCompanion Companion = new DailyBonusCompanion();

}
