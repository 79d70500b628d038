/*
 * Static facade that forwards debug logs, error logs and log zipping to one shared Logger
 * instance.
 */
package com.cybevel.toolkit.domain.util.log;

import java.io.File;

public class IfacLogger {

  private static Logger logger;

  /**
   * Must run before any other method here: until it does, the field is null and every forwarding
   * call throws NullPointerException.
   */
  public static void setLogger(Logger logger) {
    IfacLogger.logger = logger;
  }

  public static void d(String tag, String s) {
    logger.d(tag, s);
  }

  public static void d(String tag, String logMessage, Throwable throwable) {
    logger.d(tag, logMessage, throwable);
  }

  public static void e(String tag, String s) {
    logger.e(tag, s);
  }

  public static void e(String tag, String logMessage, Throwable throwable) {
    logger.e(tag, logMessage, throwable);
  }

  public static File zipLogs() {
    return logger.zipLogs();
  }

}
