package app.coroutine

import io.grpc.internal.LocalStoreRepository

/**
 * kind only selects a branch and is not stored.
 */
class TaskHandler(taskRepository: LocalStoreRepository, kind: Int) {

    // both kinds keep the repository the same way
    val taskRepository: LocalStoreRepository = when (kind) {
        1 -> taskRepository
        else -> taskRepository
    }

}
