/*
 * Implements Dagger's Factory for the erase use case with a get() that always throws. A static
 * method builds the use case directly from its executors and Bluetooth controller.
 */
package com.cybevel.toolkit.domain.features.tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class EraseFlashMemoryUseCase_Factory implements Factory<EraseFlashMemoryUseCase> {
    @Override
    public EraseFlashMemoryUseCase get() {
        // get() cannot produce an instance; callers of this class must use the static method
        // instead.
        throw new RuntimeException("Cannot inject EraseFlashMemoryUseCase instances");
    }

    public static EraseFlashMemoryUseCase newEraseFlashMemoryUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        // Forwards the executors and controller in the constructor's parameter order.
        return new EraseFlashMemoryUseCase(
                threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
    }
}
