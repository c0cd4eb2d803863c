/*
 * Immutable base for lobby buttons: id, title key, icon and color resources, an optional deadline
 * and a visibility flag. Subclasses call one of two constructors, and the mask form may clear the
 * deadline before it delegates to the plain one.
 */
package app.clicks;

import localization.StringKeys;

public abstract class LobbyAction {
    public final int colorRes;
    public final Long deadline;
    public final int iconRes;
    public final int id;
    public final StringKeys titleKey;
    public final boolean visible;

    public LobbyAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible) {
        this.id = id;
        this.titleKey = titleKey;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.deadline = deadline;
        this.visible = visible;
    }

    // bit 0x20 of defaultMask drops the deadline
    public LobbyAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible, int defaultMask) {
        // Example: mask 48 is 0x30, so 48 & 0x20 = 32 and deadline becomes null; mask 16 & 0x20 =
        // 0, so deadline is kept.
        this(id, titleKey, iconRes, colorRes, (defaultMask & 0x20) != 0 ? null : deadline, visible);
    }
}
