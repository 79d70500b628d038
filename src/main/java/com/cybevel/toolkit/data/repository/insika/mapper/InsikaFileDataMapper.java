/*
 * Maps an Insika network response into a new domain InsikaFile by copying five settings one to
 * one, with no validation or conversion.
 */
package com.cybevel.toolkit.data.repository.insika.mapper;

import com.cybevel.toolkit.data.net.workshop.insika.InsikaResponseDto;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;

public class InsikaFileDataMapper {

    public InsikaFileDataMapper() {
    }

    public InsikaFile dataToModel(InsikaResponseDto insikaResponseDto) {

        // Each call creates a new object, so results from separate calls share no state.
        InsikaFile insikaFile = new InsikaFile();

        insikaFile.setInsika(insikaResponseDto.getInsika());
        insikaFile.setPauseAllowed(insikaResponseDto.getPauseAllowed());
        insikaFile.setKeyboardVAT(insikaResponseDto.getKeyboardVAT());
        insikaFile.setPauseAutMin(insikaResponseDto.getPauseAutMin());
        // The show flag is read through the boolean is-getter, while the other four values come
        // through get accessors.
        insikaFile.setShowInsika(insikaResponseDto.isShowInsika());

        return insikaFile;
    }
}
