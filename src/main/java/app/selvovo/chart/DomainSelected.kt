/*
 * A HomeEvent that carries the selected Domain.
 */
package app.selvovo.chart

import app.selvovo.com.domain.models.Domain

public class DomainSelected(
  public val domain: Domain
) : HomeEvent()
