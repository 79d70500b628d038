/*
 * Implements Dagger's Factory for the server-recordings use case, but its get() refuses to build
 * instances. A static method constructs one directly from the three dependencies passed to it.
 */
package com.cybevel.toolkit.domain.features.tk10_update_server_recordings;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class UpdateTK10ServerRecordingsUseCase_Factory implements Factory<UpdateTK10ServerRecordingsUseCase> {
    @Override
    public UpdateTK10ServerRecordingsUseCase get() {
        // Any attempt to obtain the use case through this Factory's get() throws a
        // RuntimeException, so instances from this class must come from the static method below.
        throw new RuntimeException("Cannot inject UpdateTK10ServerRecordingsUseCase instances");
    }

    public static UpdateTK10ServerRecordingsUseCase newUpdateTK10ServerRecordingsUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TK10BluetoothController tk10BluetoothController) {
        // Passes the arguments through unchanged, in the constructor's order.
        return new UpdateTK10ServerRecordingsUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
    }
}
