/*
 * Fixed list of 19 languages, each a RemoteLanguage pairing a language code with that language's
 * name written in its own script. The entries are ordered alphabetically by code.
 */
package app.selvovo.game;

import java.util.List;

import app.premium.RemoteLanguage;

public abstract class Languages {
    /**
     * listOf keeps the array order, and the result is exposed through the raw List type.
     */
    public static final List languages = kotlin.collections.CollectionsKt.listOf(new RemoteLanguage[]{new RemoteLanguage("ar", "العربية"), new RemoteLanguage("de", "Deutsche"), new RemoteLanguage("en", "English"), new RemoteLanguage("es", "Español"), new RemoteLanguage("es-rmx", "Español mexicano"), new RemoteLanguage("fil", "Filipino"), new RemoteLanguage("fr", "Français"), new RemoteLanguage("hi", "हिन्दी"), new RemoteLanguage("id", "Bahasa Indonesia"), new RemoteLanguage("it", "Italiano"), new RemoteLanguage("ja", "日本語"), new RemoteLanguage("ko", "한국어"), new RemoteLanguage("ms", "Bahasa Melayu"), new RemoteLanguage("pl", "Polski"), new RemoteLanguage("pt", "Português"), new RemoteLanguage("ru", "Русский"), new RemoteLanguage("sw", "Kiswahili"), new RemoteLanguage("th", "ไทย"), new RemoteLanguage("vi", "Tiếng Việt")});
}
