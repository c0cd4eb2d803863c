package analytics.events

/** The owner's world map screen (lost; named as the map's other screen events are). */
object InvestWorldMapEvent : ScreenNameEvent("invest_world_map", 0.toByte(), 0.toShort())
