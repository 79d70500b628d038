/*
 * Binds a user name and password to the equipment currently connected over Bluetooth. It takes
 * each equipment the Bluetooth controller reports as connected and turns it into a bind request
 * sent through the repository. execute stores the credentials in fields and then hands the
 * subscriber to the Interactor base class. buildUseCaseObservable chains the controller's stream
 * into the request that bindSmartTDUserToEquipment builds. The credentials are read from those
 * fields when each equipment arrives, so execute must set them first.
 */
package com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentRequest;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponse;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;

public class BindSmartTdUserToEquipmentUseCase extends Interactor {

  private static final String TAG = "BindSmartTdUserToEquipmentUseCase";
  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
  private final BindSmartTdUserToEquipmentRepository bindSmartTdUserToEquipmentRepository;
  /**
   * Written by execute and read inside bindSmartTDUserToEquipment; both stay null until execute
   * has run.
   */
  private String user, password;

  @Inject protected BindSmartTdUserToEquipmentUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      BindSmartTdUserToEquipmentRepository bindSmartTdUserToEquipmentRepository) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    this.bindSmartTdUserToEquipmentRepository = bindSmartTdUserToEquipmentRepository;
  }

  /**
   * Assigns the credentials before calling super.execute, so they are in place by the time a bind
   * request is built.
   */
  public void execute(String user, String password, DefaultSubscriber subscriber) {
    this.user = user;
    this.password = password;
    super.execute(subscriber);
  }

  /**
   * Each equipment emitted by the controller maps to one bind call, and flatMap merges the
   * repository responses into the single stream the subscriber sees.
   */
  @Override protected Observable<BindSmartTdUserToEquipmentResponse> buildUseCaseObservable() {
    return connectingDeviceBluetoothController.getConnectedEquipment()
        .flatMap(equipment -> {
          return bindSmartTDUserToEquipment(equipment);
        });
  }

  private Observable<BindSmartTdUserToEquipmentResponse> bindSmartTDUserToEquipment(Equipment equipment) {

    IfacLogger.d(TAG, "bindSmartTDUserToEquipment: " + equipment);

    if (equipment.getTaximeter().isTaxitronicProtocol()) {
      String fullFirmVersion = equipment.getTaximeter().getFullFirmwareVersion();
      // Falls back to the short firmware version when the full one is null or empty; for example,
      // a blank full version with firmware "1.2" sends "1.2".
      if (fullFirmVersion == null || fullFirmVersion.isEmpty()) {
        fullFirmVersion = equipment.getTaximeter().getFirmwareVersion();
      }
      // The device id is type and serial joined by a dash, so type "A" and serial "42" give
      // "A-42". The taximeter id is built the same way, and the integer hardware version is sent
      // as text, so 3 becomes "3".
      return bindSmartTdUserToEquipmentRepository.bindSmartTdUserToEquipment(
          new BindSmartTdUserToEquipmentRequest(user, password,
              equipment.getConnectingDevice().getType()
                  + "-"
                  + equipment.getConnectingDevice().getSerialNumber(),
              equipment.getConnectingDevice().getFirmwareVersion(),
              equipment.getConnectingDevice().getAddress(),
              Integer.toString(equipment.getConnectingDevice().getHardwareVersion()),
              equipment.getTaximeter().getTariffNumber(), fullFirmVersion,
              equipment.getConnectingDevice().getTaximeterType(),
              equipment.getTaximeter().getTaximeterType()
                  + "-"
                  + equipment.getTaximeter().getSerialNumber()));
    } else {
      // Taximeter fields are sent empty when the protocol is not Taxitronic
      return bindSmartTdUserToEquipmentRepository.bindSmartTdUserToEquipment(
          new BindSmartTdUserToEquipmentRequest(user, password,
              equipment.getConnectingDevice().getType()
                  + "-"
                  + equipment.getConnectingDevice().getSerialNumber(),
              equipment.getConnectingDevice().getFirmwareVersion(),
              equipment.getConnectingDevice().getAddress(),
              Integer.toString(equipment.getConnectingDevice().getHardwareVersion()), "", "", "",
              ""));
    }
  }
}
