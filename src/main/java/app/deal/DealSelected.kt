package app.deal

import app.selvovo.com.domain.models.DealItem

/**
 * Wraps one DealItem so it can be passed as AllRequest.
 */
class DealSelected(val deal: DealItem) : AllRequest()
