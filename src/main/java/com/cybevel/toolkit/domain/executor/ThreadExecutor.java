/*
 * Adds nothing to java.util.concurrent.Executor; it is the executor type each use case receives.
 */
package com.cybevel.toolkit.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor{
}
