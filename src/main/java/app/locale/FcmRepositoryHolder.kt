package app.locale

import app.adapter2.GenericDelegate

/**
 * Wraps a single GenericDelegate, exposed read-only as fcmRepository.
 */
class FcmRepositoryHolder(val fcmRepository: GenericDelegate)
