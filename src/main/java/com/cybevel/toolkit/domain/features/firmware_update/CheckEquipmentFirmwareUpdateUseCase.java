/*
 * Decides whether one piece of equipment needs a firmware update for its connecting device, its
 * taximeter or its TSE module, and returns a FirmwareUpdateInformation describing the chosen
 * update. A caller stores the equipment, and optionally a bootloader flag, through one of the
 * execute overloads. The Interactor base then runs buildUseCaseObservable, which zips four
 * repository lookups, saves their results in fields and calls firmwareUpdateRequired. That method
 * checks the connecting device first, then the taximeter, then the TSE, and returns on the first
 * one that needs an update. The helper checks read the fields the zip fills, so they can only run
 * after it.
 */
package com.cybevel.toolkit.domain.features.firmware_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.model.firmware_update.TSEFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TaximeterFirmwareVersion;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;

public class CheckEquipmentFirmwareUpdateUseCase extends Interactor {

  private static final String TAG = CheckEquipmentFirmwareUpdateUseCase.class.getSimpleName();

  /**
   * Offered as the local update (see requiresLocalConnectingDeviceUpdate). Only the int code is
   * compared with installed codes, so it must be kept in step with the string.
   */
  private static final String LOCAL_VERSION = "2.42.27";
  private static final int LOCAL_VERSION_CODE = 24227;

  private final FirmwareRepository firmwareRepository;
  /**
   * Set by execute before the base class subscribes. Every check reads it, so a later execute on
   * the same instance replaces it for the next run.
   */
  private Equipment equipment;
  /**
   * This field and the three after it are written inside the zip combiner just before
   * firmwareUpdateRequired runs; the helper checks read them from here instead of taking
   * parameters.
   */
  private ConnectingDeviceFirmwareVersion remoteConnectingDeviceFirmwareVersion;
  private ConnectingDeviceFirmwareVersion installedDeviceVersion;
  private TaximeterFirmwareVersion remoteTaximeterFirmwareVersion;
  private TSEFirmwareVersion remoteTSEFirmwareVersion;
  /**
   * Only the three-argument execute writes this. The two-argument overload keeps whatever an
   * earlier call stored, which is false on a new instance.
   */
  private boolean inBootloader;

  @Inject
  protected CheckEquipmentFirmwareUpdateUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FirmwareRepository firmwareRepository) {
    super(threadExecutor, postExecutionThread);
    this.firmwareRepository = firmwareRepository;
  }

  /**
   * Runs a check without changing the stored bootloader flag.
   */
  public void execute(Equipment equipment, DefaultSubscriber useCaseSubscriber) {
    this.equipment = equipment;
    super.execute(useCaseSubscriber);
  }

  /**
   * When the flag is true, requiresTaximeterUpdate reports an update for any device that passes
   * supportsUpdate, without comparing versions.
   */
  public void execute(Equipment equipment, boolean inBootloader, DefaultSubscriber useCaseSubscriber) {
    this.equipment = equipment;
    this.inBootloader = inBootloader;
    IfacLogger.d(TAG, "execute: TSE CHECK UPDATE");
    super.execute(useCaseSubscriber);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // defer builds the four sources only at subscription, so they use the equipment from the
    // latest execute. zip needs one item from each source; if any source errors, the subscriber
    // gets that error and the combiner never runs.
    return Observable.defer(() -> Observable.zip(firmwareRepository.getRemoteDeviceFirmwareVersion(equipment.getConnectingDevice()),
        firmwareRepository.getDeviceInstalledFirmwareVersion(), firmwareRepository.getRemoteTaximeterFirmwareVersion(equipment.getTaximeter(),
            equipment.getConnectingDevice()), getTSEFirmwareVersion(),
        (remoteConnectingDeviceFirmwareVersion, installedDeviceVersion, remoteTaximeterFirmwareVersion,
            remoteTSEFirmwareVersion) -> {

          // Saved to fields so the check methods below can read them.
          CheckEquipmentFirmwareUpdateUseCase.this.remoteConnectingDeviceFirmwareVersion =
              remoteConnectingDeviceFirmwareVersion;
          CheckEquipmentFirmwareUpdateUseCase.this.installedDeviceVersion =
              installedDeviceVersion;
          CheckEquipmentFirmwareUpdateUseCase.this.remoteTaximeterFirmwareVersion = remoteTaximeterFirmwareVersion;
          CheckEquipmentFirmwareUpdateUseCase.this.remoteTSEFirmwareVersion = remoteTSEFirmwareVersion;

          return firmwareUpdateRequired();
        }));
  }

  private Observable<TSEFirmwareVersion> getTSEFirmwareVersion() {
    // Devices without a TSE80 get an empty TSEFirmwareVersion so the zip still gets its fourth
    // item. requiresTSEUpdate returns before reading it in that case.
    if (equipment.getConnectingDevice().hasTSE80()) {
      return firmwareRepository.getRemoteTSEFirmwareVersion(equipment.getConnectingDevice());
    } else {
      return Observable.just(new TSEFirmwareVersion());
    }
  }

  /**
   * Priority order is connecting device (type 2), then taximeter (type 1), then TSE (type 4). Only
   * the first match is filled in and returned.
   */
  private FirmwareUpdateInformation firmwareUpdateRequired() {

    IfacLogger.d(TAG, "firmwareUpdateRequired: conndevice = "+equipment.getConnectingDevice());

    IfacLogger.d(TAG, "firmwareUpdateRequired: remoteConnectingDeviceFirmwareVersion="
        +remoteConnectingDeviceFirmwareVersion+" installedDeviceVersion="+installedDeviceVersion
        +" remoteTaximeterFirmwareVersion="+remoteTaximeterFirmwareVersion);

    FirmwareUpdateInformation firmwareUpdateInformation = new FirmwareUpdateInformation();
    // Same in all cases
    firmwareUpdateInformation.setEquipment(equipment);
    firmwareUpdateInformation.setConnectingDevice(equipment.getConnectingDevice());

    // An exception from any check is logged and swallowed. The partly filled object then reaches
    // the final return, so the subscriber sees a result instead of an error.
    try {
      // Check if the connecting device needs update
      boolean remoteConnectingDeviceUpdateRequired = requiresRemoteConnectingDeviceUpdate();
      boolean localConnectingDeviceUpdateRequired = requiresLocalConnectingDeviceUpdate();
      // Computed early so it can be logged, but it is only used when neither the connecting device
      // nor the taximeter needs an update.
      Pair<Boolean, Boolean> requiresTSEUpdate = requiresTSEUpdate();
      IfacLogger.d(TAG, "firmwareUpdateRequired: remoteConnectingDeviceUpdateRequired=" +
          remoteConnectingDeviceUpdateRequired + " localConnectingDeviceUpdateRequired=" +
          localConnectingDeviceUpdateRequired + " requiresTSEUpdate="+requiresTSEUpdate);

      // The comparison used installedDeviceVersion from the repository, while the current version
      // reported here comes from the equipment's connecting device.
      if (remoteConnectingDeviceUpdateRequired || localConnectingDeviceUpdateRequired) {
        firmwareUpdateInformation.setUpdateType(2);
        firmwareUpdateInformation.setCurrentVersionCode(
            equipment.getConnectingDevice().getFirmwareVersionCode());
        firmwareUpdateInformation.setCurrentVersion(
            equipment.getConnectingDevice().getFirmwareVersion());

        // When both remote and local updates qualify, the remote version is chosen.
        if (remoteConnectingDeviceUpdateRequired) {
          IfacLogger.d(TAG, "firmwareUpdateRequired: REMOTE connecting device update");
          firmwareUpdateInformation.setNewVersion(
              remoteConnectingDeviceFirmwareVersion.getVersion());
          firmwareUpdateInformation.setNewVersionCode(
              remoteConnectingDeviceFirmwareVersion.getVersionCode());
        } else if (localConnectingDeviceUpdateRequired) {
          IfacLogger.d(TAG, "firmwareUpdateRequired: LOCAL connecting device update");
          firmwareUpdateInformation.setNewVersion(LOCAL_VERSION);
          firmwareUpdateInformation.setNewVersionCode(LOCAL_VERSION_CODE);
          // Marks the update as using the bundled LOCAL_VERSION instead of a downloaded one.
          firmwareUpdateInformation.setLocalUpdate(true);
        }
        IfacLogger.d(TAG, "firmwareUpdateRequired: 1");
        return firmwareUpdateInformation;

        // Check if the taximeter needs update
      } else if (requiresTaximeterUpdate()) {
        // The taximeter's bootloader state comes from the execute argument, not from the device.
        firmwareUpdateInformation.setInBootloader(isInBootloader());

        firmwareUpdateInformation.setUpdateType(1);
        firmwareUpdateInformation.setCurrentVersion(
            equipment.getTaximeter().getFirmwareVersion());
        firmwareUpdateInformation.setNewVersion(remoteTaximeterFirmwareVersion.getVersion());

        firmwareUpdateInformation.setCurrentVersionCode(
            equipment.getTaximeter().getFirmwareVersionCode());
        firmwareUpdateInformation.setNewVersionCode(remoteTaximeterFirmwareVersion
            .getVersionCode());
        IfacLogger.d(TAG, "firmwareUpdateRequired: 2");
        return firmwareUpdateInformation;

        // Check the tse
      } else {
        IfacLogger.d(TAG, "firmwareUpdateRequired: REQUIRES TSE UPDATE = " + requiresTSEUpdate);
        // getFirst tells whether to update and getSecond whether the TSE is in its bootloader.
        if (requiresTSEUpdate.getFirst()) {
          firmwareUpdateInformation.setInBootloader(requiresTSEUpdate.getSecond());

          firmwareUpdateInformation.setUpdateType(4);
          firmwareUpdateInformation.setCurrentVersion(equipment.getConnectingDevice()
              .getTse80DeviceInfo().getFwVersion());
          firmwareUpdateInformation.setNewVersion(remoteTSEFirmwareVersion.getVersion());

          firmwareUpdateInformation.setCurrentVersionCode(equipment.getConnectingDevice()
              .getTse80DeviceInfo().getVersionCode());
          firmwareUpdateInformation.setNewVersionCode(remoteTSEFirmwareVersion.getVersionCode());
          IfacLogger.d(TAG, "firmwareUpdateRequired: 3");
          return firmwareUpdateInformation;
        }
      }
    } catch (Exception e) {
      IfacLogger.e(TAG, "firmwareUpdateRequired "+e, e);
      e.printStackTrace();
    }

    // Reached when no check asks for an update or an exception was caught. Only the equipment and
    // connecting device are set, plus any fields a branch filled before it threw.
    IfacLogger.d(TAG, "firmwareUpdateRequired: 4");
    return firmwareUpdateInformation;
  }

  /**
   * Returns (update needed, in bootloader). With no TSE80 it returns (false, false), and in the
   * bootloader (true, true). Otherwise it compares codes: installed 100 and remote 105 give (true,
   * false), and equal codes give (false, false).
   */
  private Pair<Boolean, Boolean> requiresTSEUpdate() {
    boolean hasTSE = equipment.getConnectingDevice().hasTSE80();
    IfacLogger.d(TAG, "requiresTSEUpdate: hasTSE="+hasTSE);

    if (!hasTSE) {
      IfacLogger.d(TAG, "requiresTSEUpdate: returned");
      return new Pair<>(false, false);
    }

    TSE80DeviceInfo tse80DeviceInfo = equipment.getConnectingDevice().getTse80DeviceInfo();
    IfacLogger.d(TAG, "requiresTSEUpdate: tse80DeviceInfo="+tse80DeviceInfo);
    IfacLogger.d(TAG, "requiresTSEUpdate: TSEInformation="+equipment.getConnectingDevice().getTse80DeviceInfo());

    // If it's in bootloader always require update
    if (tse80DeviceInfo.isInBootloader()) {
      IfacLogger.d(TAG, "requiresTSEUpdate: TSE IN BOOTLOADER");
      return new Pair<>(true, true);
    }

    int localVersion = tse80DeviceInfo.getVersionCode();
    int remoteVersion = remoteTSEFirmwareVersion.getVersionCode();
    IfacLogger.d(TAG, "requiresTSEUpdate: localVersion="+localVersion+" remoteVersion="+remoteVersion);
    return new Pair<>(remoteVersion > localVersion, false);
  }

  private boolean isInBootloader() {
    return inBootloader;
  }

  /**
   * The bootloader flag outranks the version check, but only for devices that pass supportsUpdate.
   * Versions are compared only for a Taxitronic-protocol taximeter on a TX80-tariff device; every
   * other combination returns false.
   */
  private boolean requiresTaximeterUpdate() {
    if (!supportsUpdate()) {
      return false;
    }

    if (isInBootloader()) {
      IfacLogger.d(TAG, "requiresTaximeterUpdate: inBootloader");
      return true;
    }

    if (equipment.getTaximeter().isTaxitronicProtocol() && equipment.getConnectingDevice().isTariffTX80()) {
      boolean update = equipment.getTaximeter().getFirmwareVersionCode() <
          remoteTaximeterFirmwareVersion.getVersionCode();
      IfacLogger.d(TAG, "requiresTaximeterUpdate: update="+update);
      return update;
    }

    return false;
  }

  /**
   * SkyGlass BGI devices never take the remote update; they go through the local check instead.
   * Otherwise a remote code of 24300 against an installed 24227 returns true.
   */
  private boolean requiresRemoteConnectingDeviceUpdate() {
    if (!supportsUpdate()) {
      return false;
    }

    if (isSkyglassBGI()) {
      IfacLogger.d(TAG, "requiresRemoteConnectingDeviceUpdate: DON'T UPDATE FROM REMOTE isSkyglassBGI=true");
      return false;
    }

    boolean result = remoteConnectingDeviceFirmwareVersion.getVersionCode() >
        installedDeviceVersion.getFirmwareVersionCode();

    IfacLogger.d(TAG, "requiresConnectingDeviceUpdate: " + result);

    return result;
  }

  /**
   * True only for a SkyGlass BGI whose installed code is below LOCAL_VERSION_CODE. An installed
   * 24100 gives true; 24227 or higher gives false.
   */
  private boolean requiresLocalConnectingDeviceUpdate() {
    IfacLogger.d(TAG, "requiresLocalConnectingDeviceUpdate: supports update = "+supportsUpdate());
    if (!supportsUpdate()) {
      return false;
    }

    IfacLogger.d(TAG, "requiresLocalConnectingDeviceUpdate: installed version="+installedDeviceVersion.getFirmwareVersionCode()+" LOCAL_SKYG_BGI_VERSION_CODE="+LOCAL_VERSION_CODE);
    boolean newer = LOCAL_VERSION_CODE > installedDeviceVersion.getFirmwareVersionCode();
    IfacLogger.d(TAG, "firmwareUpdateRequired: connecting device update: isSkyglassBGI=" +isSkyglassBGI()
        +"\nCurrent vesion code="+installedDeviceVersion.getFirmwareVersionCode()
        +"\nLOCAL_SKYG_BGI_VERSION_CODE="+LOCAL_VERSION_CODE);
    boolean result = isSkyglassBGI() && newer;

    return result;
  }

  /**
   * Check if the current device supports updating, returning true only for SkyGlass, Sherpan, Urba, BG40 and UrbaOne devices
   */
  private boolean supportsUpdate() {
    return equipment.getConnectingDevice().isSkyGlass() || equipment.getConnectingDevice().isSherpan() ||
        equipment.getConnectingDevice().isUrba() || equipment.getConnectingDevice().isBG40() ||
            equipment.getConnectingDevice().isUrbaOne();
  }

  /**
   * Returns false for a null equipment or connecting device, a non-SkyGlass device, or hardware
   * version 0 running firmware 30000 or later. For example, hw 3 on a GSM model with firmware
   * 24100 is a BGI, while hw 7, a non-GSM model, or hw 0 with firmware 30500 is not.
   */
  private boolean isSkyglassBGI() {
    if (equipment == null) {
      return false;
    }

    ConnectingDevice connectingDevice = equipment.getConnectingDevice();
    if (connectingDevice == null || !connectingDevice.isSkyGlass()) {
      return false;
    }

    int hwVersion = connectingDevice.getHardwareVersion();
    boolean isGSM = connectingDevice.getHardwareModel().isHardwareGSM();
    IfacLogger.d(TAG, "isSkyglassBGI hwVersion: "+hwVersion);
    IfacLogger.d(TAG, "isSkyglassBGI isSkyglass: "+connectingDevice.isSkyGlass());
    IfacLogger.d(TAG, "isSkyglassBGI firmwareVersion: "+connectingDevice.getFirmwareVersionCode());

    if (connectingDevice.isSkyGlass() && hwVersion == 0
        && connectingDevice.getFirmwareVersionCode() >= 30000) {
      // Hardware version 0 with firmware 30000 or later is not a BGI
      return false;
    }

    // Same as hwVersion <= 6 && isGSM.
    return !(hwVersion > 6 || !isGSM);
  }

}
