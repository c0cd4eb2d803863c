/*
 * Forwards a ListOrdersRequest to fetchAttainments on the gateway's secondary stub and returns its
 * result.
 */
package app.rpc2

import app.dispatch.AppGateway
import app.shop.CoroutineGameStub
import app.tournament.ListOrdersRequest

/**
 * stub.secondary must be a CoroutineGameStub, or the cast throws ClassCastException.
 */
suspend fun fetchAction(
    stub: AppGateway,
    params: ListOrdersRequest
) = (stub.secondary as CoroutineGameStub).fetchAttainments(params)
