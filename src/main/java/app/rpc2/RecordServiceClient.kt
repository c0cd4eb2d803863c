/*
 * Client for the record service: it deletes, fetches, pages through, checks status of, marks read
 * and toggles records by category. All of these calls share one stub that is created in init with
 * the authenticator's call credentials. No method keeps state between calls, so the methods can be
 * called in any order.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.feed.CategoryList as RecordEntity
import app.feed.FeedFilter
import app.feed.ItemPage
import app.feed.NotificationSettings as ClaimResult
import app.feed.OwnerCategory
import app.feed.OwnerIdList
import app.feed.OwnerRef
import app.feed.OwnerRequest
import app.feed.QueryRequest
import app.feed.RecordServiceGrpc
import app.feed.UnreadStatus as DataResponseProto
import app.feed.UserLocale
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.paging.PageQuery
import io.grpc.CallOptions

/**
 * Each method reads the owner id from getFirebaseToken at call time and runs the stub call through
 * traceAndRetryGRPC, keyed by that method's gRPC descriptor.
 */
class RecordServiceClient(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
	private val stub: ServiceStub

	init {
		val channel = channelContainer.channel
		val callOptions = CallOptions.DEFAULT
		// Every call made through the stub carries the authenticator's credentials
		val resolvedCallOptions = callOptions.withCallCredentials(AuthExecutorInterceptor(authenticator))
		stub = ServiceStub(channel, resolvedCallOptions, 29)
	}

	suspend fun deleteRecord(id: String) {
		val token = authenticator.getFirebaseToken()
		// The id list holds exactly one element, so each call names a single record, together with
		// the owner id.
		val request = OwnerIdList.newBuilder().apply { addIds(id); setOwnerId(token) }.build() as OwnerIdList
		traceAndRetryGRPC(RecordServiceGrpc.getDeleteMethod()) {
			stub.deleteV2(request)
		}
	}

	suspend fun getRecord(): RecordEntity? {
		val token = authenticator.getFirebaseToken()
		// The request carries only the owner id, placed in its id field through setId.
		val request = OwnerRequest.newBuilder().apply { setId(token) }.build()
		return traceAndRetryGRPC(RecordServiceGrpc.getGetMethod()) {
			stub.getV2(request as OwnerRequest)
		}
	}

	suspend fun listRecords(limit: Int, next: String?): ItemPage? {
		val token = authenticator.getFirebaseToken()
		// The filter names only the current owner and the authenticator's locale, and setShowAll
		// is applied on every call.
		val filter = FeedFilter.newBuilder().apply { addOwnerIds(token); setLanguage(authenticator.getLocale()); setShowAll() }.build() as FeedFilter
		
		// When next is null, the pagination has no cursor. Otherwise after is set, so limit 20
		// with next "p2" sends limit 20 and after "p2". The builder itself, not a built PageQuery,
		// is what setPagination receives.
		val pagination = if (next != null) {
			PageQuery.newBuilder().apply { setLimit(limit); setAfter(next) }
		} else {
			PageQuery.newBuilder().apply { setLimit(limit) }
		}
		
		val queryRequest = QueryRequest.newBuilder().apply { setFilter(filter); setPagination(pagination) }.build()
		return traceAndRetryGRPC(RecordServiceGrpc.getListMethod()) {
			stub.listV12(queryRequest as QueryRequest)
		}
	}

	suspend fun getRecordStatus(): DataResponseProto? {
		val token = authenticator.getFirebaseToken()
		// The request is keyed by both owner and locale, so a change of locale changes the request
		// even when the owner stays the same.
		val request = UserLocale.newBuilder().apply { setOwnerId(token); setLanguage(authenticator.getLocale()) }.build()
		return traceAndRetryGRPC(RecordServiceGrpc.getStatusMethod()) {
			stub.status(request as UserLocale)
		}
	}

	suspend fun readRecord(id: String?) {
		val token = authenticator.getFirebaseToken()
		val builder = OwnerRef.newBuilder().apply { setOwnerId(token) }
		// When id is null, the id field stays unset and only the owner id is sent.
		if (id != null) {
			builder.setId(id)
		}
		traceAndRetryGRPC(RecordServiceGrpc.getReadMethod()) { 
			stub.read(builder.build() as OwnerRef) 
		}
	}

	/**
	 * The category and the owner id are sent, and the toggle reply is returned as the aliased
	 * ClaimResult type.
	 */
	suspend fun toggleRecord(category: String): ClaimResult? {
		val token = authenticator.getFirebaseToken()
		val request = OwnerCategory.newBuilder().apply { setCategory(category); setOwnerId(token) }.build()
		return traceAndRetryGRPC(RecordServiceGrpc.getToggleMethod()) {
			stub.toggle(request as OwnerCategory)
		}
	}
}
