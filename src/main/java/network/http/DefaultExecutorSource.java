/*
 * Creates the shared executors once, when the class is first loaded, and hands them out through
 * instance getters, so every instance returns the same pools.
 */
package network.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSource implements ExecutorSource {

  public final static ExecutorService ioExecutor;
  public final static ExecutorService diskExecutor;
  public final static ExecutorService mainExecutor;

  static {

    // The io pool gets one thread per available processor, e.g. 8 threads on an 8-core device.
    int cores = Runtime.getRuntime().availableProcessors();
    ioExecutor = Executors.newFixedThreadPool(cores, new NamedThreadFactory("io"));
    // using a single threaded pool to serialise disk I/O
    diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
    // the scheduled pool is created but not kept
    Executors.newScheduledThreadPool(cores, new NamedThreadFactory("scheduled"));
    mainExecutor = new DirectExecutor();
  }

  public ExecutorService getIoExecutor() {
    return ioExecutor;
  }

  public ExecutorService getDiskExecutor() {
    return diskExecutor;
  }

  public ExecutorService getMainExecutor() {
    return mainExecutor;
  }
}
