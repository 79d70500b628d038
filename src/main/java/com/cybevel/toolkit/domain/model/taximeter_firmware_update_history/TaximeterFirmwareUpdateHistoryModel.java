/*
 * Plain string record of one firmware update; Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.cybevel.toolkit.domain.model.taximeter_firmware_update_history;

import lombok.Data;

@Data
public class TaximeterFirmwareUpdateHistoryModel {

    private String version;
    private String checksum;
    private String date;
    private String operator;

}
