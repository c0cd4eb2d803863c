/*
 * Fills a concurrent key-to-text table from JSON assets, then answers and formats lookups from it.
 * loadLocale reads two asset files for a language, merges them into the table, resolves the
 * language to a supported tag and publishes the resulting Locale to the companion, the JVM
 * default, Crashlytics and analytics. Until loadLocale has filled the table, getString answers
 * from StringKeys defaults or "-".
 */
package localization

import android.content.Context
import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileAttribute
import app.analytics2.StringValue
import logging.LogHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import i18n.Localization
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LocalizationManager(
    val context: Context, val json: Json
) : Localization {
    /**
     * Shared by all instances; LocaleCompanion reads activeLocale to pick the locale used for
     * formatting arguments.
     */
    companion object {
        var activeLocale: Locale = Locale.ENGLISH

        /** The name the formatting code reads activeLocale by. */
        val currentLocale: Locale get() = activeLocale
    }

    /**
     * Keys are language codes, values full tags; an unsupported tag falls back to the value of its
     * bare language key.
     */
    val supportedLocales = mapOf(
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
        "hi" to "hi_IN",
        "ko" to "ko_KR",
        "pl" to "pl_PL",
        "ja" to "ja_JP",
    )
    var locale = Locale("en")

    /**
     * getString reads this table while loadLocale writes it. A null key makes ConcurrentHashMap
     * throw, so getString(null) returns "X".
     */
    private val strings = ConcurrentHashMap<String, String>(1500)

    /**
     * Lookup order is the loaded table, then the StringKeys entry of that name, then "-".
     */
    fun getString(key: String?, vararg args: Any?): String {
        try {
            // Falls back to the built-in default text of the key
            var result = strings[key]
                ?: kotlin.runCatching { StringKeys.valueOf(key!!).defaultText }.getOrNull() ?: "-"

            // Formatting happens only when arguments are given, so a text holding a stray % is
            // returned as is without them. Too few arguments throws and yields "X".
            if (args.isNotEmpty()) result = String.format(
                LocaleCompanion.getCurrentLocale(), result, *args
            )
            return result

        } catch (e: Exception) {
            LogHolder.logger.l()
            return "X"
        }
    }

    fun getStringByKey(key: StringKeys, vararg args: Any?) = getString(key.toString(), *args)
    fun getString(key: StringKeys, vararg args: Any?) = getStringByKey(key, *args)
    fun getFormattedStringByKey(key: StringKeys, vararg args: Any?) = getStringByKey(key, *args)
    fun localize(key: StringKeys, vararg args: Any?) = getStringByKey(key, *args)
    operator fun get(key: StringKeys, vararg args: Any?) = getStringByKey(key, *args)

    override suspend fun loadLocale(language: String) {
        // A failed read leaves the table untouched; loadStrings already falls back to English.
        kotlin.runCatching { loadStrings("strings-%s.json", language) }.onSuccess {
            strings.putAll(it)
        }
        kotlin.runCatching { loadStrings("event-strings-%s.json", language) }.onSuccess {
            strings.putAll(it)
        }
        // The alias map is tried first. For example, "pt_BR" becomes "pt-BR", then "pt_BR"; if
        // that is not a supported value, its language "pt" gives "pt_PT".
        val androidLocale = Locale.forLanguageTag(language.replace("_", "-")).let { locale ->
            BillingProductsHolder.localeAliases[locale.toLanguageTag().replace("-", "_")]
                ?: locale.toLanguageTag().replace("-", "_")

        }
        // An unknown language such as "xx" ends up as "en".
        val finalLocale = if (androidLocale !in supportedLocales.values.toSet()) {
            val parts = androidLocale.split("_")
            val lang = parts.first()
            val existingLang = supportedLocales.keys.firstOrNull { it == lang }
            if (existingLang != null) {
                supportedLocales[existingLang]!!
            } else {
                "en"
            }
        } else {
            androidLocale
        }
        with(finalLocale.split("_")) {
            val localeObj = Locale(first(), last())
            LogHolder.logger.g()
            activeLocale = localeObj
            locale = localeObj
            Locale.setDefault(localeObj)
            // The requested language is recorded, not the resolved tag.
            Firebase.crashlytics.setCustomKey("locale", language)
            AnalyticsReporter.report(
                ProfileAttribute(
                    id = 2,
                    key = "select_language",
                    value = StringValue(language)
                )
            )
        }
    }

    // Loads the strings of the language, falling back to English on failure
    private suspend fun loadStrings(pattern: String, language: String): HashMap<String, String> {
        // The return inside onSuccess leaves loadStrings at once. If the language file reads,
        // English is never read; if both fail, the result is empty.
        val result = HashMap<String, String>()
        kotlin.runCatching {
            val filename = String.format(pattern, language)
            // Asset reading and decoding run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                context.assets.open(filename).bufferedReader().use {
                    json.decodeFromString<HashMap<String, String>>(it.readText())
                }
            }
        }.onSuccess {
            result.putAll(it)
            return result
        }.onFailure {
            LogHolder.logger.l()
        }
        kotlin.runCatching {
            val filename = String.format(pattern, "en")
            withContext(Dispatchers.IO) {
                context.assets.open(filename).bufferedReader().use {
                    json.decodeFromString<HashMap<String, String>>(it.readText())
                }
            }
        }.onSuccess {
            result.putAll(it)
            return result
        }.onFailure {
            LogHolder.logger.l()
        }
        return result
    }
}
