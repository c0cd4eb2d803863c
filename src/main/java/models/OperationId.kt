package models

import java.util.UUID

/** One reward request's id: its success and failure events carry the same one, so listeners match an outcome to its request. */
data class OperationId(val id: String = UUID.randomUUID().toString())
