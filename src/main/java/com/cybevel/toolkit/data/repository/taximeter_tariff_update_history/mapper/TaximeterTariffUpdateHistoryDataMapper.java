/*
 * Builds a tariff update history model from a fixed-layout character record by reading characters
 * at set positions from index 8 onward.
 */
package com.cybevel.toolkit.data.repository.taximeter_tariff_update_history.mapper;

import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;

public class TaximeterTariffUpdateHistoryDataMapper {

    public TaximeterTariffUpdateHistoryModel dataToModel(StringBuilder data) {

        TaximeterTariffUpdateHistoryModel model = new TaximeterTariffUpdateHistoryModel();

        // Each group is read in reverse: characters 8 to 11 "abcd" give "T-dcba", and the checksum
        // runs from 15 down to 12. The date joins the pairs 17-16, 19-18 and 21-20 with slashes.
        model.setTariffNumber("T-" + data.charAt(11) + data.charAt(10) + data.charAt(9) + data.charAt(8));

        model.setChecksum(data.charAt(15) + "" + data.charAt(14) + "" + data.charAt(13) + "" + data.charAt(12));

        model.setDate(data.charAt(17) + "" + data.charAt(16) + "/" + data.charAt(19) + "" + data.charAt(18) + "/" + data.charAt(21) + "" + data.charAt(20));

        // The operator is read only when the record is longer than 22 characters. It then takes
        // indexes 22 to 29 in forward order, so such a record needs at least 30 characters or
        // charAt throws.
        if (data.length() > 22) {
            model.setOperator(data.charAt(22) + "" + data.charAt(23) + "" + data.charAt(24) + "" + data.charAt(25) + "" + data.charAt(26) + "" + data.charAt(27) + "" + data.charAt(28) + "" + data.charAt(29));
        }

        return model;
    }
}
