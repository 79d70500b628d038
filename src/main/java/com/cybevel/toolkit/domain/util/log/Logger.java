package com.cybevel.toolkit.domain.util.log;

import java.io.File;

/**
 * What IfacLogger forwards to; util.TimberLoggerImpl is the implementation the app sets.
 */
public interface Logger {

  void d(String tag, String message);

  void d(String tag, String message, Throwable throwable);

  void e(String tag, String message);

  void e(String tag, String message, Throwable throwable);

  File zipLogs();
}
