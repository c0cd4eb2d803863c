/*
 * Abstract holder whose only member is a Companion instance built at class initialization.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;

public abstract class MessagesHolder {

    @NotNull
    public static final MessagesCompanion Companion = new MessagesCompanion();

}
