/*
 * Holds the delivery gate state loaded from a persisted SdkStateEntity and decides whether uploads
 * may proceed. applyState copies the stored fields in, validate reports the first reason to block,
 * and batchSize caps how many events a batch may carry.
 */
package app.analytics4

import app.game.proto.Analytics
import java.util.HashSet

/**
 * Snapshot of the auth context, populated from the persisted SDK state.
 */
internal class AuthState {
  @Volatile var initialized = false
  var storageUnavailable = false
  var deviceId: String? = null
  var configValue: String? = null
  var config: FilterSpec? = null
  var authCode: Long? = null
  var contractId: String? = null
  var contractVersion: Long? = null
  var pending = false
  var lastSeen: Long? = null
  var retryAt: Long? = null
  var maxBatch: Int? = null
  var attempts = 0
  var requiresSync = false
  var token: String? = null
  var status: SessionStatus = SessionStatus.UNSET
  val pendingIds: HashSet<String> = HashSet()

  /**
   * Checks run in a fixed order and the first hit wins, so if storage is unavailable and the kill
   * switch is also set, the result is STORAGE_UNAVAILABLE. A null result means nothing blocks.
   */
  fun validate(): BlockReason? {
    if (storageUnavailable) return BlockReason.STORAGE_UNAVAILABLE
    if (authCode != null) return BlockReason.AUTH_UNAUTHORIZED
    if (configValue.isNullOrEmpty()) return BlockReason.NOT_AUTHORIZED
    val cfg = config ?: return BlockReason.NO_CONFIG
    if (cfg.killSwitch) return BlockReason.KILL_SWITCH
    val minSdkVer = Analytics.parseVersion(cfg.minSdkVersion)
    if (minSdkVer != null && minSdkVer > SdkInfo.VERSION)
      return BlockReason.MIN_SDK_VERSION
    // A stored block applies only to this SDK version together with the same config version.
    if (contractId == "1.1.2" && contractVersion != null && contractVersion == cfg.version)
      return BlockReason.CONTRACT_BLOCKED
    if (status == SessionStatus.UNSET) return BlockReason.WAITING_FOR_CUSTOMER_ID
    return null
  }

  fun applyState(state: SdkStateEntity) {
    status = state.customerState
    deviceId = state.customerId
    configValue = state.uploadToken
    config = state.configJson?.let {
      // Malformed JSON leaves config null, which validate later reports as NO_CONFIG unless an
      // earlier check fires.
      try { json.decodeFromString(FilterSpec.serializer(), it) } catch (e: IllegalArgumentException) { null }
    }
    lastSeen = state.lastDeliveryAttemptAtMs
    retryAt = state.lastAuthCycleStartedAtMs
    maxBatch = state.adaptiveBatchEventLimit
    attempts = state.consecutiveBatchTimeoutCount
    contractId = state.contractBlockedSdkVersion
    contractVersion = state.contractBlockedConfigVersion
  }

  /**
   * maxBatch can only lower the configured size. Config 50 with maxBatch 20 gives 20, and with
   * maxBatch 200 gives 50. No config gives 100, and 0 is raised to 1.
   */
  fun batchSize(): Int =
    minOf(config?.batchSize ?: 100, maxBatch ?: config?.batchSize ?: 100).coerceAtLeast(1)
}
