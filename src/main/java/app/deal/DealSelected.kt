package app.deal

import app.selvovo.com.domain.models.DealItem

/**
 * Wraps one DealItem so it can be passed as ErrorUtil.
 */
class DealSelected(val deal: DealItem) : ErrorUtil
