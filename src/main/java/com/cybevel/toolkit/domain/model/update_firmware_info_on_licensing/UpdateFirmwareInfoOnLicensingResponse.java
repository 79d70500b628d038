/*
 * Adds no members; everything it holds is inherited from ToolkitResponse.
 */
package com.cybevel.toolkit.domain.model.update_firmware_info_on_licensing;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

public class UpdateFirmwareInfoOnLicensingResponse extends ToolkitResponse {

}
