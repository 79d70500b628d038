/*
 * Static setters that each store one injected use case into the matching package-private field of
 * a DigitalSignatureProtocol. They write the fields directly, which is why those fields are not
 * private. They must run after construction and before any method that executes a use case or
 * calls destroy. None of them checks for null, so a null argument leaves its field null.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase;

/**
 * Holds no state; every method takes the target instance as its first argument.
 */
public final class DigitalSignatureProtocol_MembersInjector {
  public static void injectSignatureKeyUseCase(DigitalSignatureProtocol instance,
      SignatureKeyUseCase signatureKeyUseCase) {
    instance.signatureKeyUseCase = signatureKeyUseCase;
  }

  public static void injectTk10DeviceDataUseCase(DigitalSignatureProtocol instance,
      TK10DeviceDataUseCase tk10DeviceDataUseCase) {
    instance.tk10DeviceDataUseCase = tk10DeviceDataUseCase;
  }

  /**
   * The field's type is SendTK10DataToUseCase; TK10DeviceDataUseCaseSubscriber uses it to pass the
   * server's signed data on to the device.
   */
  public static void injectSendTK10DataToTK10UseCase(DigitalSignatureProtocol instance,
      SendTK10DataToUseCase sendTK10DataToTK10UseCase) {
    instance.sendTK10DataToTK10UseCase = sendTK10DataToTK10UseCase;
  }

  public static void injectRegisterRecordingToTxmUseCase(DigitalSignatureProtocol instance,
      RegisterRecordingToTxmUseCase registerRecordingToTxmUseCase) {
    instance.registerRecordingToTxmUseCase = registerRecordingToTxmUseCase;
  }

  public static void injectSendRegisterRecordingDataToTK10UseCase(DigitalSignatureProtocol instance,
      SendRegisterRecordingDataToTK10UseCase sendRegisterRecordingDataToTK10UseCase) {
    instance.sendRegisterRecordingDataToTK10UseCase = sendRegisterRecordingDataToTK10UseCase;
  }

  /**
   * Supplies the use case that retrieveAvailableRecordingsFromProtocol executes; without it, that
   * call dereferences null.
   */
  public static void injectRetrieveAvailableRecordingsFromProtocolUseCase(
      DigitalSignatureProtocol instance,
      RetrieveAvailableRecordingsFromProtocolUseCase retrieveAvailableRecordingsFromProtocolUseCase) {
    instance.retrieveAvailableRecordingsFromProtocolUseCase = retrieveAvailableRecordingsFromProtocolUseCase;
  }

  public static void injectUpdateTK10ServerRecordingsUseCase(DigitalSignatureProtocol instance,
      UpdateTK10ServerRecordingsUseCase updateTK10ServerRecordingsUseCase) {
    instance.updateTK10ServerRecordingsUseCase = updateTK10ServerRecordingsUseCase;
  }

  /**
   * This use case is only unsubscribed in destroy, so it still has to be injected for destroy to
   * finish without a null dereference.
   */
  public static void injectBindSmartTdUserToEquipmentUseCase(DigitalSignatureProtocol instance,
      BindSmartTdUserToEquipmentUseCase bindSmartTdUserToEquipmentUseCase) {
    instance.bindSmartTdUserToEquipmentUseCase = bindSmartTdUserToEquipmentUseCase;
  }
}
