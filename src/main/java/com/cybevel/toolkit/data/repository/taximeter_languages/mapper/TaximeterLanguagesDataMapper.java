/*
 * Collects the up to four language strings of a languages response DTO into a new list, keeping
 * slot order and skipping null slots.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages.mapper;

import com.cybevel.toolkit.data.net.workshop.languages.LanguagesResponseDto;

import java.util.ArrayList;

public class TaximeterLanguagesDataMapper {

    public ArrayList<String> dataToModel(LanguagesResponseDto dataLanguage) {

        // Because null slots are skipped, indexes shift. With only language1 and language3 set,
        // the result is [language1, language3] with size 2. An all-null DTO gives an empty list.
        ArrayList<String> languagesModel = new ArrayList<>();

        if (dataLanguage.getLanguage1() != null) {
            languagesModel.add(dataLanguage.getLanguage1());
        }

        if (dataLanguage.getLanguage2() != null) {
            languagesModel.add(dataLanguage.getLanguage2());
        }

        if (dataLanguage.getLanguage3() != null) {
            languagesModel.add(dataLanguage.getLanguage3());
        }

        if (dataLanguage.getLanguage4() != null) {
            languagesModel.add(dataLanguage.getLanguage4());
        }

        return languagesModel;
    }
}
