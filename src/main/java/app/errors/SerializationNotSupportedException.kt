package app.errors

import kotlinx.serialization.SerializationException

/** Thrown by the decode-only serializers when asked to encode. */
class SerializationNotSupportedException : SerializationException("Serialization is not supported")
