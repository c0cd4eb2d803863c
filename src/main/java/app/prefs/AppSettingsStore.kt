package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.selvovo.game.ChartType
import app.game.TimeFrame

class AppSettingsStore(val context: Context) {

    val prefs: SharedPreferences by lazy { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }

    companion object

    /**
     * An absent token reads as an empty string.
     */
    fun getAuthToken() = prefs.getString("key_auth_token", "")!!

    fun getCachedValue(key: String) = prefs.getString("cache_value_" + key, null)

    fun getCacheVersion(key: String) = prefs.getLong("cache_version_" + key, 0)

    fun getCurrencyCode(domain: String): String? {
        // Domain is upper-cased here and in every setter, so "btc" and "BTC" share one key.
        val key = "key_pair_currency_code_" + domain.uppercase()
        val value = prefs.getString(key, null)
        return value
    }

    fun getTimeChart(domain: String): TimeFrame {
        val key = "key_time_chart_" + domain.uppercase()
        var def = TimeFrame.INTERVAL_1MIN
        val value = prefs.getInt(key, -1)
        // -1 marks an absent key; a null result falls back to the one-minute interval.
        return TimeFrame.values().getOrNull(value) ?: def
    }

    fun getChartType(domain: String): ChartType {

        val key = "key_type_chart_" + domain.uppercase()
        val default = ChartType.CANDLESTICK
        val value = prefs.getInt(key, -1)
        return ChartType.values().getOrNull(value) ?: default
    }

    fun setAuthToken(token: String) {
        prefs.edit().putString("key_auth_token", token).apply()
    }

    fun setCachedValue(key: String, value: String) {

        prefs.edit().putString("cache_value_" + key, value).apply()
    }

    fun setCacheVersion(value: Long, key: String) {

        prefs.edit().putLong("cache_version_" + key, value).apply()
    }

    /**
     * A null value removes the key, so later reads return null.
     */
    fun setCurrencyCode(domain: String, value: String?) {

        prefs.edit().putString("key_pair_currency_code_" + domain.uppercase(), value).apply()
    }

    fun clearPremiumToken() {

        prefs.edit().putString("key_prem_token", "").apply()
    }

    fun setTimeChart(domain: String, timeChart: TimeFrame) {

        // Stored by ordinal, so reordering TimeFrame or ChartType constants changes what saved
        // values mean.
        prefs.edit().putInt("key_time_chart_" + domain.uppercase(), timeChart.ordinal).apply()
    }

    fun setChartType(domain: String, chartType: ChartType) {

        prefs.edit().putInt("key_type_chart_" + domain.uppercase(), chartType.ordinal).apply()
    }
}
