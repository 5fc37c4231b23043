// Stand-in for the old Fyber offerwall SDK's RequestError: not the real SDK.
package com.fyber.requesters;

public enum RequestError {
    SDK_NOT_STARTED("Fyber has not been started"),
    NULL_CONTEXT_REFERENCE("The context is null"),
    NO_OFFERS("No offers available");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
