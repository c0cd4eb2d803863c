package app.analytics4

/**
 * Контекст сессии.
 *
 * @property sessionId Идентификатор сессии.
 * @property sessionSeq Номер сессии.
 */
internal data class SessionContext(
    val sessionId: String,
    val sessionSeq: Long,
)
