/*
 * A HomeEvent carrying a demo flag and the chosen DealItem.
 */
package app.selvovo.chart

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain

public class DealSelected(
  domain: Domain,
  public val isDemo: Boolean,
  public val dealItem: DealItem
) : HomeEvent()
