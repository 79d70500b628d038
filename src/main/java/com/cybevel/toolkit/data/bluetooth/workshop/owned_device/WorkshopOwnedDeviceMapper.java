package com.cybevel.toolkit.data.bluetooth.workshop.owned_device;

import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;

import java.util.regex.Pattern;

public class WorkshopOwnedDeviceMapper {
    /**
     * parses the answer from the workshop when requested the owned serial numbers
     *
     * @param serialAndOwnership string with the answer
     * @return WorkshopOwnedDevice entity
     */
    public WorkshopOwnedDevice parse(String serialAndOwnership) {
        String[] splitSerialAndOwnership = serialAndOwnership.split(Pattern.quote(","));
        return new WorkshopOwnedDevice(Integer.valueOf(splitSerialAndOwnership[0]), "1".equals(splitSerialAndOwnership[1]));
    }

}
