/*
 * Implements Dagger's Factory for the TK10 watchdog use case, but get() always throws. A static
 * method builds the use case from its executors and TK10 controller.
 */
package com.cybevel.toolkit.domain.features.watchdog_transmissions;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SendTK10WatchdogUseCase_Factory implements Factory<SendTK10WatchdogUseCase> {
    @Override
    public SendTK10WatchdogUseCase get() {
        // This factory never returns an instance from get(); instances come from the static
        // method.
        throw new RuntimeException("Cannot inject SendTK10WatchdogUseCase instances");
    }

    public static SendTK10WatchdogUseCase newSendTK10WatchdogUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TK10BluetoothController tk10BluetoothController) {
        // Passes all three dependencies through unchanged, in the constructor's order.
        return new SendTK10WatchdogUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
    }
}
