/*
 * Counts retry attempts per integer operation key and answers whether a key has used up its
 * allowed retries and how long to wait between tries. A caller records each attempt with addRetry
 * and checks hasReachedMaxRetries. clearRetry drops the count, so the next addRetry starts from
 * one again. The limit and the delay come from small per-key tables, with defaults of three
 * retries and one second.
 */
package com.cybevel.toolkit.data.bluetooth;

import java.util.HashMap;

public class RetryManager {
  private HashMap<Integer, Integer> retriesCountMap = new HashMap<>();

  private final HashMap<Integer, Integer> MAX_RETRIES = new HashMap<Integer, Integer>() {
    {
      put(1, 3);
    }
  };

  private final HashMap<Integer, Integer> RETRIES_SECONDS = new HashMap<Integer, Integer>() {
    {
      put(1, 1);
    }
  };

  private final ConnectingDeviceBluetoothInterface bt;

  public RetryManager(ConnectingDeviceBluetoothInterface bt) {
    this.bt = bt;
  }

  /**
   * A key with no entry starts at 0, so the first call stores 1.
   */
  public void addRetry(int what) {
    int currentRetries = 0;
    if (retriesCountMap.containsKey(what)) {
      currentRetries = retriesCountMap.get(what);
    }
    currentRetries++;
    retriesCountMap.put(what, currentRetries);
  }

  // Returns the delay in milliseconds; defaults to 1 second for unknown operations.
  public int getSecondsBetweenRetries(int what) {
    int seconds = 1;
    if (RETRIES_SECONDS.containsKey(what)) {
      seconds = RETRIES_SECONDS.get(what);
    }
    return seconds * 1000;
  }

  public void clearRetry(int what) {
    retriesCountMap.remove(what);
  }

  /**
   * Example: after three addRetry(1) calls the count is 3, which is at least 3, so this returns
   * true. A key never added returns false.
   */
  public boolean hasReachedMaxRetries(int what) {
    int max = 3;
    if (MAX_RETRIES.containsKey(what)) {
      max = MAX_RETRIES.get(what);
    }
    return retriesCountMap.containsKey(what) && retriesCountMap.get(what) >= max;
  }
}
