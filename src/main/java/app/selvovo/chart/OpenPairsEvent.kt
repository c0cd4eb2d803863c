package app.selvovo.chart

import app.selvovo.com.domain.models.Domain

/** The pair button's event: the trading screen opens the pair selector for [domain]. */
class OpenPairsEvent(val domain: Domain) : HomeEvent()
