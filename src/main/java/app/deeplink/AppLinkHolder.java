/*
 * Plain holder: a static companion plus a public, mutable context and localization manager, both
 * null until a caller assigns them.
 */
package app.deeplink;

import android.content.Context;

import localization.LocalizationManager;

import org.jetbrains.annotations.NotNull;

public final class AppLinkHolder {
   @NotNull
   public static final AppLinkHolderCompanion Companion = new AppLinkHolderCompanion();
   public Context context;
   public LocalizationManager repository;
}
