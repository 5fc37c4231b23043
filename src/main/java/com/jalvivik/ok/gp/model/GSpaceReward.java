/*
 * Wraps a reward payload: the raw text it came from plus a list of order records (GSpaceOrder),
 * set through a fluent Builder and read back through the reward. The reward keeps a reference to
 * its builder rather than copying its fields, so getters read whatever the builder holds at call
 * time.
 */
package com.jalvivik.ok.gp.model;

import com.jalvivik.ok.gp.code.StringBuilderFactory;

import java.util.List;

public class GSpaceReward {
    /**
     * Sole state of the reward; may be null because the constructor is public and accepts any
     * builder.
     */
    private final Builder builder;

    public GSpaceReward(Builder builder) {
        this.builder = builder;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Returns the builder's untyped list as is, or null when there is no builder or no list was
     * set.
     */
    public List getOrders() {
        return builder != null ? builder.gSpaceOrders : null;
    }

    @Override
    public String toString() {
        // Gives back the raw original text rather than a field dump; empty string when the builder
        // is null, null when the builder never got original().
        return builder != null ? builder.original : "";
    }


    public static class Builder {
        private String original;
        private List gSpaceOrders;

        public GSpaceReward build() {
            return new GSpaceReward(this);
        }

        public Builder original(String original) {
            this.original = original;
            return this;
        }

        /**
         * Stores the caller's list reference; later changes to that list are visible through
         * getOrders().
         */
        public Builder rewardList(List gSpaceOrders) {
            this.gSpaceOrders = gSpaceOrders;
            return this;
        }
    }

    public static class GSpaceOrder {
        private String orderId;
        private String rewardId;
        private long timestamp;

        public String getOrderId() {
            return orderId;
        }

        public String getRewardId() {
            return rewardId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Quotes the two id fields and leaves the numeric timestamp unquoted.
            return StringBuilderFactory.create("GSpaceOrder{orderId='").append(orderId).append('\'')
                    .append(", rewardId='").append(rewardId).append('\'')
                    .append(", timestamp=").append(timestamp)
                    .append('}').toString();
        }
    }
}
