/*
 * Wraps the controller's TK10 battery-status check as an Interactor use case, handing the base
 * class, which also holds the thread executor and post-execution thread, the observable it runs.
 */
package com.cybevel.toolkit.domain.features.tk10_battery_status;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckTK10BatteryStatusUseCase extends Interactor {

    TK10BluetoothController tk10BluetoothController;

    @Inject protected CheckTK10BatteryStatusUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override protected Observable buildUseCaseObservable() {
        // Observable.defer delays the call to checkTK10BatteryStatus until something subscribes,
        // so each subscription asks the controller again instead of reusing an observable made
        // when this method ran.
        return Observable.defer(() -> tk10BluetoothController.checkTK10BatteryStatus());
    }
}
