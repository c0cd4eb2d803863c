/*
 * Builds the app's string table from JSON files and formats lookups against it. applyLocale merges
 * English asset defaults, then the locale's asset files, then any files in the app's files
 * directory, and combines three tables. It also picks a supported locale, makes it the default
 * format locale and records its country in Crashlytics. applyLocale or loadLocale must run first,
 * because strings starts empty and every lookup would otherwise return "-".
 */
package app.selvovo.com.presentation.util.localization

import aa.HistoryFragment
import aa.StringKey
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import e3.LocalizationSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import wm.a_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

class Localization(
    val context: Context,
    val json: Json
): LocalizationSource {

    /**
     * Maps bare language codes to full locales; resolveLocale treats the values as the supported
     * set.
     */
    val localeAliases = mapOf(
        "ar" to "ar_SA",
        "de" to "de_DE",
        "en" to "en_US",
        "es" to "es_ES",
        "fil" to "fil_PH",
        "fr" to "fr_FR",
        "id" to "id_ID",
        "ms" to "ms_MY",
        "pt" to "pt_PT",
        "sw" to "sw_KE",
        "th" to "th_TH",
        "vi" to "vi_VN",
        "es_MX" to "es_MX",
        "it" to "it_IT",
        "ru" to "ru_RU",
    )

    var locale: java.util.Locale = java.util.Locale("en")

    /**
     * Replaced whole by loadLocale and applyLocale rather than edited.
     */
    var strings: HashMap<String, String> = HashMap()

    @Throws(IOException::class)
    override fun loadLocaleFile(name:String): HashMap<String, String> {
        // The name is placed under the locales folder inside filesDir.
        return FileInputStream(File(context.filesDir, "/locales/" + name)).bufferedReader().use{
            json.decodeFromString<HashMap<String, String>>(it.readText())
        }
    }

    @Throws(IOException::class)
    override fun loadLocale(locale: String) {
        // Loads only the asset table, with no English fallback and none of the extra tables that
        // applyLocale merges.
        strings = loadAssetStrings(String.format("strings-%s.json",locale))

    }

    override fun applyLocale(locale: String)
    {
        // Each putAll overwrites keys already present, so on a clash start-message strings beat
        // event strings, which beat base strings.
        strings = loadMergedStrings("strings-%s.json",locale)
        strings.putAll(loadMergedStrings("event-strings-%s.json",locale))
        strings.putAll(loadMergedStrings("start-message-strings-%s.json",locale))

        val parts = locale.split("_")
        // "pt_BR" gives language pt and country BR, while "de" gives an empty country.
        this.locale = java.util.Locale(parts.first(), parts.getOrElse(1) { "" })

        a_2.a.f("Set default: " + resolveLocale(this.locale))

        // Setup the default locale for this app
        val l = resolveLocale(this.locale)
        if (Build.VERSION.SDK_INT >= 24) {
            java.util.Locale.setDefault(
                java.util.Locale.Category.FORMAT,
                l
            )
        } else {
            java.util.Locale.setDefault(l)
        }

        // Uses the requested locale's country, not the resolved one, so it is empty when the code
        // has no underscore.
        Firebase.crashlytics.setCustomKey("locale", this.locale.country)

    }

    @Throws(IOException::class)
    override fun loadAssetStrings(path: String): HashMap<String, String> {
        context.assets.open(path).bufferedReader().use{
            return json.decodeFromString<HashMap<String, String>>(it.readText())
        }
    }

    fun getString(key: StringKey, vararg args : Any): String{
        return formatString(key.toString(), *args)

    }

    fun formatString(s: String, vararg args: Any): String {
        try {
            // Missing keys show "-" and formatting failures show "X", so callers always get a
            // string.
            var r = strings[s] ?: "-"
            if (args.isNotEmpty()) {
                r = String.format(getFormatLocale(), r, *args)
            }

            return r
        }
        catch(e: Exception)
        {
            a_2.a.c(e.localizedMessage)
            return "X"
        }
    }

    @Serializable
    class LocalizationObject : HashMap<String, String>()

    /**
     * Each layer overrides the one before: for "fr", strings-en.json from assets, then
     * strings-fr.json from assets, then locales/strings-fr.json from filesDir. A missing or bad
     * file is logged and skipped, and if English fails the merge starts empty.
     */
    fun loadMergedStrings(path: String, locale: String) : HashMap<String, String>{
        var result: HashMap<String, String>? = null

        try
        {
            result = (loadAssetStrings(String.format(path,"en")))
        }
        catch(e: Exception)
        {
            a_2.a.c(e.localizedMessage)
            result = HashMap()
        }

        try
        {
            result?.putAll(loadAssetStrings(String.format(path,locale)))
        }
        catch(e: Exception)
        {
            a_2.a.c(e.localizedMessage)
        }

        // Strings stored in the app's files directory
        try
        {
            result?.putAll(loadLocaleFile(String.format(path,locale)))
        }
        catch(e: Exception)
        {
            a_2.a.c(e.localizedMessage)
        }

        /**
         * Both branches of the first try set result, so this never throws.
         */
        return result!!
    }

    fun resolveLocale(locale: Locale) : java.util.Locale{
        // A tag like "en-US" becomes "en_US", and a match in localeNamesReversed replaces it.
        var l = HistoryFragment.localeNamesReversed[locale.toLanguageTag().replace("-","_")] ?: locale.toLanguageTag().replace("-","_")

        // "de_AT" is not a supported value, so its language "de" maps to "de_DE". "ja" has no
        // alias and falls back to "en".
        if (l !in localeAliases.values)
        {
            val alias = localeAliases.keys.firstOrNull { it == l.split("_").first() }
            l = if (alias == null) "en" else localeAliases.get(alias)!!

        }

        val split = l.split("_")


        // For "en" the split has one part, so "en" is also passed as the country.
        return java.util.Locale(split.first(), split.last())

    }

    companion object DefaultFormatLocale {
        /**
         * Reads the format default that applyLocale sets and swaps Arabic for English, so
         * arguments are formatted with English conventions.
         */
        fun getFormatLocale(): Locale {
            val l = if (Build.VERSION.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.FORMAT)
            } else {
                Locale.getDefault()
            }

            return if (l.language == "ar") {
                Locale.ENGLISH
            } else {
                l
            }
        }
    }
}
