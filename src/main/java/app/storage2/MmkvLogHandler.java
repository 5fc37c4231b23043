package app.storage2;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * Receives MMKV log output, reports whether logging is enabled, and returns a recovery strategy
 * for a given mmap ID through two lookup methods.
 */
public interface MmkvLogHandler {
    void log(MMKVLogLevel logLevel, String file, int line, String method, String content);
    boolean isEnabled();
    MMKVRecoverStrategic getRecoverStrategy(String mmapID);
    MMKVRecoverStrategic getRecoverStrategyFor(String mmapID);
}
