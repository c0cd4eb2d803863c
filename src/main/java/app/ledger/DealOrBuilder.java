/*
 * Read accessors for the nineteen fields of a Deal, implemented by Deal. Numeric fields come back
 * as long or int and default to zero. All other fields come back as strings that default to empty.
 */
package app.ledger;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DealOrBuilder extends MessageLiteOrBuilder {
    long getAmount();

    long getAutoCloseAt();

    String getComissionAmount();

    long getCompletedAt();

    String getCompleteRate();

    String getDealType();

    String getDomain();

    String getId();

    String getLocalId();

    String getMetadata();

    int getMultiplier();

    long getOpenedAt();

    String getOpenRate();

    String getOwnerId();

    String getPair();

    String getProfit();

    long getSlAmount();

    String getStatus();

    long getTpAmount();
}
