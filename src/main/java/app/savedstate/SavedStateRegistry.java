/*
 * Registry contract: fetch restored values by key, register providers, test whether a value can be
 * saved, and snapshot everything.
 */
package app.savedstate;

import animation.MultiPurposeHolder;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface SavedStateRegistry {

    Object consumeRestored(String str);

    MultiPurposeHolder registerProvider(String str, Function0 function0);

    boolean canBeSaved(Object obj);

    Map getAllSavedValues();
}
