/*
 * Read-only view of a protobuf-lite message carrying a list of SDK errors, readable by index, by
 * count or as a list.
 */
package belvedor;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

public interface SdkErrorListOrBuilder extends MessageLiteOrBuilder {
    Sdk$SDKError getErrors(int index);

    int getErrorsCount();

    List<Sdk$SDKError> getErrorsList();
}
