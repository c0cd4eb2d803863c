package relay

/**
 * The event relays that FeatureComponent builds (the global event bus with the in-app messages;
 * the remote config's use case). No file of this version calls a member.
 */
class EventRelay(vararg val sources: Any?)
