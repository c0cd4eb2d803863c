// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which no registry here
// serves: the store answers unpaid. No product is offered and no purchase exists; only a test may
// set one, through BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
