/*
 * Thread factory that keeps the default factory's thread settings but renames each thread to
 * prefix-th-N, so pool threads are identifiable.
 */
package network.http;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final ThreadFactory defaultFactory;
  public final AtomicInteger threadCount;

  /**
   * Constructor
   * @param namePrefix Prefix label to be assigned to new threads
   */
  public NamedThreadFactory(@NonNull String namePrefix) {
    this.namePrefix = namePrefix;
    defaultFactory = Executors.defaultThreadFactory();
    threadCount = new AtomicInteger(0);
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread newThread = defaultFactory.newThread(r);
    // The counter is per factory and starts at 1, giving io-th-1, io-th-2; AtomicInteger keeps
    // numbers unique when a pool creates threads concurrently.
    newThread.setName(namePrefix + "-th-" + threadCount.incrementAndGet());
    return newThread;
  }
}
