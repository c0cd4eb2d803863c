/*
 * Turns a push's data map into a NotificationMode, chosen by the string under "message_event". An
 * unknown or missing event gives null. Most cases hand the whole map to the notification's
 * constructor. A few cases read single fields here, and the auction-won case fills a
 * CategoryNotificationMode from JSON strings nested in the map.
 */
package app.routing

import app.fcm.*
import app.selvovo.com.domain.models.TournamentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A push's data (FCM's "message_event" and its fields, as AppStartup2 reads them from the intent's
 * extras) as its notification; moved unchanged from AbstractValueEncoder's companion, where R8 had
 * put it.
 */
object PushPayloadParser {
    @JvmStatic
    fun parse(data: Map<String, Any>): NotificationMode? {
        // The when matches by equals, so only an exact String value selects a case; a missing key
        // gives null and falls to else.
        return when (data["message_event"]) {
            "trading:market-level-cleared" -> LevelClearedNotification(
                data["level_number"].toString().toInt(),
                data["id"].toString(),
                data["level_money"].toString().toDouble(),
            )
            "trading:take-daily-reward" -> DailyRewardNotification()
            "trading:order-autocomplete-notification" -> DealCompleted(data)
            "trading:order-comission-changed" -> DomainNotification(data)
            "trading:week-tournament-started-notification" -> TournamentStartedNotification(
                TournamentType.WEEK,
            )
            "trading:week-tournament-finished-notification" -> TournamentMessage(data)
            "trading:achievement" -> InAppMessage(data)
            "trading:market-auction-won-notification" -> CategoryNotificationMode().apply {
                // Defaults come first, so a failed parse below still returns a usable notification
                // with empty texts and white colours.
                categoryType = ""
                title = ""
                iconUrl = ""
                beamColor = "#ffffff"
                iconBackgroundColor = "#ffffff"
                try {
                    val json = Json {
                        ignoreUnknownKeys = true
                    }
                    // "last_bet" holds a JSON object as text, and its "price" is read through
                    // content, so both {"price":12.5} and {"price":"12.5"} give 12.5.
                    bet = json.parseToJsonElement(data["last_bet"]!!.toString())
                        .jsonObject
                        .get("price")!!
                        .jsonPrimitive
                        .content
                        .toDouble()
                    // Inside apply, this is the "category" value, whose JSON "type" field becomes
                    // categoryType.
                    data["category"].apply {
                        categoryType = json.parseToJsonElement(this!!.toString()).jsonObject.get("type")!!.jsonPrimitive.content
                    }
                    // The "item" field's JSON holds a nested "item" object, and that object
                    // carries the display fields.
                    json.parseToJsonElement(data["item"]!!.toString()).jsonObject
                        .get("item")!!.jsonObject.apply {
                            // The fields are set in order, and any throw stops the rest: if "icon"
                            // is absent, title keeps its parsed value while the icon and both
                            // colours keep their defaults.
                            this.get("title")?.jsonPrimitive?.content!!.let { title = it }
                            this.get("icon")?.jsonPrimitive?.content!!.let { iconUrl = it }
                            this.get("beam_colour")?.jsonPrimitive?.content!!.let { beamColor = it }
                            this.get("icon_background_colour")?.jsonPrimitive?.content!!
                                .let { iconBackgroundColor = it }
                        }
                } catch (t: Throwable) {
                    // Every Throwable is caught here, missing keys and number errors alike; its
                    // message is printed and the notification is still returned.
                    println(t.message)
                }
            }
            "trading:referral-reward" -> ReferralMoney(
                data,
                true
            )
            "trading:referrer-reward" -> ReferralMoney(
                data,
                false
            )
            "trading:week-tournament-won-notification" -> TournamentWonNotification(
                (data["profit"] as? String)?.toDoubleOrNull(),
                (data["place"] as? String)?.toIntOrNull(),
                (data["balance"] as? String)?.toDoubleOrNull(),
                TournamentType.WEEK,
                (data["id"] as? String) ?: "",
            )
            "trading:market-auction-outbid-notification" -> BackgroundDataMessage(data)
            "trading:order-margin-low" -> DealsFilterNotification(data)
            "trading:order-margin-liquidation" -> DomainDealsNotification(data)
            "trading:object-broken" -> BackgroundRawMessage(data)
            "trading:order-auto-close-warning" -> AutoCloseWarningNotification()
            "trading:order-auto-closed-inform" -> AutoClosedNotification()
            else -> null
        }
    }
}
