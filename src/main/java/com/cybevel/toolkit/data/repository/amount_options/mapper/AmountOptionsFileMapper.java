/*
 * Copies the amount options response into a new domain AmountOptionsFile: the show flag plus the
 * tips and tolls entries.
 */
package com.cybevel.toolkit.data.repository.amount_options.mapper;

import com.cybevel.toolkit.data.net.workshop.amount_options.AmountOptionsResponseDto;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;

public class AmountOptionsFileMapper {

    /**
     * A null data argument throws NullPointerException at the first getter call.
     */
    public AmountOptionsFile dataToModel(AmountOptionsResponseDto data) {
        AmountOptionsFile amountOptions = new AmountOptionsFile();
        amountOptions.setShowAmountOptions(data.isShowAmountOptions());
        amountOptions.setEnterTips(data.getEnterTips());
        amountOptions.setEnterTolls(data.getEnterTolls());

        return amountOptions;
    }
}
