package app.rpc2

import app.dispatch.AppGateway
import app.tournament.ListOrdersRequest

/**
 * Passes params unchanged to the gateway's secondary service and returns whatever that call
 * returns.
 */
suspend fun fetchAction(
    stub: AppGateway,
    params: ListOrdersRequest
) = stub.secondary.fetchAttainments(params)
