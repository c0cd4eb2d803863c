package io.grpc.internal

import app.auction.sync.UserRepository
import app.rpc.StartupTask

/**
 * The end of a sign-in's start (R8's `t1_2.z`, which AppInitializer and the other version's
 * ConnectContinuation call with the user repository). Its body is lost and no caller shows its
 * work; it is kept so that the sign-in's last call stands.
 */
suspend fun finishStartup(task: Any, users: UserRepository) = Unit
