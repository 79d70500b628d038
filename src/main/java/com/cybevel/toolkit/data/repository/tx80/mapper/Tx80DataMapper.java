/*
 * Builds a new Tx80File from a Tx80ResponseDto by copying the panic-button, progress-bar,
 * extras-deletion and concerted-price-time values one to one, with no checks or defaults added.
 */
package com.cybevel.toolkit.data.repository.tx80.mapper;

import com.cybevel.toolkit.data.net.workshop.tx80.Tx80ResponseDto;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;

public class Tx80DataMapper {

    /**
     * A new model is made per call, and this method only reads from the DTO.
     */
    public Tx80File dataToModel(Tx80ResponseDto tx80) {
        Tx80File tx80File = new Tx80File();
        tx80File.setShowPanicButton(tx80.isShowPanicButton());
        tx80File.setPanicButton(tx80.getPanicButton());
        tx80File.setPanicButtonType(tx80.getPanicButtonType());
        tx80File.setProgressBar(tx80.getProgressBar());
        tx80File.setDeleteExtras(tx80.getDeleteExtras());
        tx80File.setConcertedPriceTime(tx80.getConcertedPriceTime());
        return tx80File;
    }
}
