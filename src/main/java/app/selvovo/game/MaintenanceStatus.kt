package app.selvovo.game

/**
 * Where a planned maintenance that the remote config announces stands, as the maintenance monitor
 * emits it each second: announced ([Warning]), under way ([Countdown]) or over ([DefaultDomain]).
 * Open (not sealed) because DefaultDomain is a Java class.
 */
abstract class MaintenanceStatus
