// Stand-in for the adjoe SDK's AdjoeParams: not the real SDK, only what the app calls.
package io.adjoe.sdk;

public class AdjoeParams {
    final String uaChannel;

    AdjoeParams(Builder builder) {
        this.uaChannel = builder.uaChannel;
    }

    public static class Builder {
        String uaChannel;

        public Builder setUaChannel(String uaChannel) {
            this.uaChannel = uaChannel;
            return this;
        }

        public AdjoeParams build() {
            return new AdjoeParams(this);
        }
    }
}
