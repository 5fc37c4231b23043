package model;

import network.callback.RequestClient;

/**
 * RequestSender backed by ApiClient, as RequestClient.
 */
public class DefaultRequestSender extends RequestClient implements RequestSender {
}
