/*
 * Empty type; TaskRunner casts it to DefaultExecutorSource to reach the thread pools.
 */
package network.http;

public interface ExecutorSource {
}
