/*
 * Builds at class load a table mapping PlatformSwitch positions to 1-based case numbers for a
 * switch over that enum, so slots 0 to 5 get 1 to 6.
 */
package app.analytics4;

import settings.PlatformSwitch;

// Maps PlatformSwitch ordinals to switch case indexes.
public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$settings$PlatformSwitch;

    static {
        // Sized to the enum's value count so each ordinal has a slot; any slot left unset reads 0.
        int[] ordinals = new int[PlatformSwitch.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError on one still leaves the other
        // entries filled.
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformSwitch platform = PlatformSwitch.NATIVE;
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$PlatformSwitch = ordinals;
    }
}
