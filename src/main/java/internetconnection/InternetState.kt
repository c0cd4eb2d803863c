package internetconnection

/**
 * The no-internet screen's reconnect state: idle (IdleState) or counting (IndexedState).
 */
interface InternetState
