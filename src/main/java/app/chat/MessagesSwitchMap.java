/*
 * Builds at class load a lookup from MessageCategory ordinal position to a small case number,
 * where 0 means unmapped. Each assignment sits in its own try, so a NoSuchFieldError while
 * resolving the enum constant leaves only that entry at 0.
 */
package app.chat;

import messages.MessageCategory;

public abstract class MessagesSwitchMap {

    // Maps MessageCategory ordinals to switch case labels
    public static final int[] $SwitchMap$messages$MessageCategory;

    static {
        // The category enum needs at least nine constants: indices up to 8 are written, and an
        // ArrayIndexOutOfBoundsException is not caught by these handlers.
        int[] map = new int[MessageCategory.values().length];
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            // Indices 7 and 8 are written out of order: index 8 gets 8 and index 7 gets 9, so the
            // constant at ordinal 7 maps to case 9.
            map[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MessageCategory category = MessageCategory.TRADE_CATEGORY;
            map[7] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$messages$MessageCategory = map;
    }

    public MessagesSwitchMap() {

    }

}
