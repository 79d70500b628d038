/*
 * Sends watchdog transmissions through the connecting-device Bluetooth controller as an Interactor
 * use case, passing the executors to the base class.
 */
package com.cybevel.toolkit.domain.features.watchdog_transmissions;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class SendTxmWatchdogUseCase extends Interactor {

	/**
	 * Package-private and set once by the constructor; it is the only controller this use case
	 * calls.
	 */
	ConnectingDeviceBluetoothController deviceBluetoothController;

	@Inject
	protected SendTxmWatchdogUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController deviceBluetoothController) {
		super(threadExecutor, postExecutionThread);
		this.deviceBluetoothController = deviceBluetoothController;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// Called without defer, so sendTxmWatchdogTransmissions runs each time this method runs,
		// and its Observable is returned unchanged.
		return deviceBluetoothController.sendTxmWatchdogTransmissions();
	}
}
