// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which no registry here
// serves: the store answers unpaid. No product is offered and no purchase exists; only a test may
// set one, through BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

/**
 * Carries a details query's product list, each Product being an id and a type, both built through
 * Builders.
 */
public final class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList = List.of();

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * This stub builds even with a missing id or type, unlike Play Billing, which throws.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
