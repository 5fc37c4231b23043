package model;

import network.callback.Requester;

/**
 * Sends an AppRequest and reports the outcome through a RequestCallback (same contract as Requester).
 */
public interface RequestSender extends Requester {
}
