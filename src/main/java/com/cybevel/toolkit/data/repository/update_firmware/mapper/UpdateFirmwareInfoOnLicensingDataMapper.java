/*
 * Converts the licensing update response DTO into its domain model, copying only the success flag.
 */
package com.cybevel.toolkit.data.repository.update_firmware.mapper;

import com.cybevel.toolkit.data.net.update_firmware_info_on_licensing.response.UpdateFirmwareInfoOnLicensingResponseDto;
import com.cybevel.toolkit.domain.model.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingResponse;

public class UpdateFirmwareInfoOnLicensingDataMapper {

    public UpdateFirmwareInfoOnLicensingDataMapper() { }

    public UpdateFirmwareInfoOnLicensingResponse dataToModel (UpdateFirmwareInfoOnLicensingResponseDto
                                                                      updateFirmwareInfoOnLicensingResponseDtoResponse) {
        final UpdateFirmwareInfoOnLicensingResponse updateFirmwareInfoOnLicensingResponse
                = new UpdateFirmwareInfoOnLicensingResponse();

        // Only the success flag is carried over; nothing else is set on the new model.
        updateFirmwareInfoOnLicensingResponse.setSuccess(updateFirmwareInfoOnLicensingResponseDtoResponse.isSuccess());

        return updateFirmwareInfoOnLicensingResponse;
    }
}
