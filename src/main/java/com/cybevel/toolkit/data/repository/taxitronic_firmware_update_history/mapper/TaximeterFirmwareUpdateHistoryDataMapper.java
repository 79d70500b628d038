/*
 * Builds a firmware update history model from a fixed-layout character record. The version comes
 * from indexes 8 to 11, the checksum from 12 to 15 and the date from 16 to 21. An operator is read
 * from 22 to 29 only when the record is long enough.
 */
package com.cybevel.toolkit.data.repository.taxitronic_firmware_update_history.mapper;

import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;

public class TaximeterFirmwareUpdateHistoryDataMapper {

    public TaximeterFirmwareUpdateHistoryModel dataToModel(StringBuilder data) {

        TaximeterFirmwareUpdateHistoryModel model = new TaximeterFirmwareUpdateHistoryModel();

        // Example: characters 8 to 11 "1234" give the version "V-43.21".
        model.setVersion("V-" + data.charAt(11) + data.charAt(10) + "." + data.charAt(9) + data.charAt(8));

        // The two pairs are each swapped but kept in order: characters 12 to 15 "abcd" give
        // "badc".
        model.setChecksum(data.charAt(13) + "" + data.charAt(12) + "" + data.charAt(15) + "" + data.charAt(14));

        model.setDate(data.charAt(17) + "" + data.charAt(16) + "/" + data.charAt(19) + "" + data.charAt(18) + "/" + data.charAt(21) + "" + data.charAt(20));

        // A record longer than 22 characters must reach index 29, i.e. hold at least 30
        // characters, or charAt throws StringIndexOutOfBoundsException.
        if (data.length() > 22) {
            model.setOperator(data.charAt(22) + "" + data.charAt(23) + "" + data.charAt(24) + "" + data.charAt(25) + "" + data.charAt(26) + "" + data.charAt(27) + "" + data.charAt(28) + "" + data.charAt(29));
        }

        return model;
    }
}
