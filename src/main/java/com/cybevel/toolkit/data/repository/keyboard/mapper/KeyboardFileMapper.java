/*
 * Turns a keyboard network response into a new domain KeyboardFile, copying only its
 * enableKeys9to12 value.
 */
package com.cybevel.toolkit.data.repository.keyboard.mapper;

import com.cybevel.toolkit.data.net.workshop.keyboard.KeyboardResponseDto;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;

public class KeyboardFileMapper {

    public KeyboardFileMapper() {
    }

    public KeyboardFile dataToModel(KeyboardResponseDto keyboardResponseDto) {

        KeyboardFile keyboardFile = new KeyboardFile();

        // This is the sole copied field; a null response fails here with NullPointerException.
        keyboardFile.setEnableKeys9to12(keyboardResponseDto.getEnableKeys9to12());

        return keyboardFile;
    }
}
