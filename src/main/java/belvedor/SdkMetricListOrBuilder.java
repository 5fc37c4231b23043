/*
 * Read-only view of a protobuf-lite message carrying a list of SDK metrics, readable by index, by
 * count or as a list.
 */
package belvedor;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

public interface SdkMetricListOrBuilder extends MessageLiteOrBuilder {
    Sdk$SDKMetric getMetrics(int index);

    int getMetricsCount();

    List<Sdk$SDKMetric> getMetricsList();
}
