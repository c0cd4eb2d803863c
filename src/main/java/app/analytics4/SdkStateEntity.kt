package app.analytics4

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Состояние SDK.
 */
@Entity(tableName = "sdk_state")
internal data class SdkStateEntity(
    @PrimaryKey val id: Int = 1,
    val nextSeq: Long,
    val customerId: String?,
    val customerState: CustomerState,
    val uploadToken: String?,
    val configVersion: Long?,
    val configJson: String?,
    val lastAuthCycleStartedAtMs: Long?,
    val lastDeliveryAttemptAtMs: Long?,
    val adaptiveBatchEventLimit: Int?,
    val consecutiveBatchTimeoutCount: Int,
    val contractBlockedSdkVersion: String?,
    val contractBlockedConfigVersion: Long?,
)
