package app.coroutine

import io.grpc.internal.o_2

/**
 * kind only selects a branch and is not stored.
 */
class TaskHandler(taskRepository: o_2, kind: Int) {

    // both kinds keep the repository the same way
    val taskRepository: o_2 = when (kind) {
        1 -> taskRepository
        else -> taskRepository
    }

}
