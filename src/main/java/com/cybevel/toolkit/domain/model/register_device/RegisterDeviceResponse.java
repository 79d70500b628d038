/*
 * Declares nothing of its own; all its state comes from ToolkitResponse.
 */
package com.cybevel.toolkit.domain.model.register_device;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

public class RegisterDeviceResponse extends ToolkitResponse {

}
