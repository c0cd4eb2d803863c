package app.events

/**
 * What the Help screen hands its view model: the two FaqAction markers, an item picked in the list
 * (ItemEvent) and a link clicked in an article (OpenUrlEvent).
 */
abstract class MainEvent
