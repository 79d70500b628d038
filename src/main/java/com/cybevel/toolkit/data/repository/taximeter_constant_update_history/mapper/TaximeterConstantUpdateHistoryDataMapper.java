/*
 * Builds a constant update history record from one log entry held as characters. It copies fixed
 * character positions into the value and the date and, when the log is long enough, into the
 * operator.
 */
package com.cybevel.toolkit.data.repository.taximeter_constant_update_history.mapper;

import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;

public class TaximeterConstantUpdateHistoryDataMapper {

    public TaximeterConstantUpdateHistoryDataMapper() {
    }

    public TaximeterConstantUpdateHistoryModel dataToModel(StringBuilder constantUpdateLog) {
        TaximeterConstantUpdateHistoryModel constantUpdateHistoryModel = new TaximeterConstantUpdateHistoryModel();

        // Positions 8 to 13 are read from last to first, so a log whose characters 8 to 13 are
        // 1,2,3,4,5,6 gives the value K-654321.
        constantUpdateHistoryModel.setValue("K-"
                .concat("" + constantUpdateLog.charAt(13))
                .concat("" + constantUpdateLog.charAt(12))
                .concat("" + constantUpdateLog.charAt(11))
                .concat("" + constantUpdateLog.charAt(10))
                .concat("" + constantUpdateLog.charAt(9))
                .concat("" + constantUpdateLog.charAt(8)));

        // Each date part takes a pair of positions with the higher one first: characters 14 to 19
        // of 1,2,3,4,5,6 give 21/43/65. A log shorter than 20 characters throws
        // StringIndexOutOfBoundsException.
        constantUpdateHistoryModel.setDate("" +
                constantUpdateLog.charAt(15) + constantUpdateLog.charAt(14) + "/" +
                constantUpdateLog.charAt(17) + constantUpdateLog.charAt(16) + "/" +
                constantUpdateLog.charAt(19) + constantUpdateLog.charAt(18));

        // The operator is read in order from positions 20 to 27, so any log longer than 20
        // characters needs at least 28, or charAt throws.
        if (constantUpdateLog.length() > 20) {
            constantUpdateHistoryModel.setOperator("" +
                    constantUpdateLog.charAt(20) + constantUpdateLog.charAt(21) +
                    constantUpdateLog.charAt(22) + constantUpdateLog.charAt(23) +
                    constantUpdateLog.charAt(24) + constantUpdateLog.charAt(25) +
                    constantUpdateLog.charAt(26) + constantUpdateLog.charAt(27));
        }

        return constantUpdateHistoryModel;
    }
}
