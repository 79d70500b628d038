/*
 * Implements Dagger's Factory for the watchdog-transmissions use case with a get() that always
 * throws. A static method constructs the use case directly from its three dependencies.
 */
package com.cybevel.toolkit.domain.features.watchdog_transmissions;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SendTxmWatchdogUseCase_Factory implements Factory<SendTxmWatchdogUseCase> {
    @Override
    public SendTxmWatchdogUseCase get() {
        // get() always throws a RuntimeException, so this factory can only supply the use case
        // through the static method below.
        throw new RuntimeException("Cannot inject SendTxmWatchdogUseCase instances");
    }

    public static SendTxmWatchdogUseCase newSendTxmWatchdogUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ConnectingDeviceBluetoothController deviceBluetoothController) {
        // Forwards the executors and the device controller in the constructor's parameter order.
        return new SendTxmWatchdogUseCase(
                threadExecutor, postExecutionThread, deviceBluetoothController);
    }
}
