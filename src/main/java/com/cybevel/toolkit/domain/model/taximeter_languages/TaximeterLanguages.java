/*
 * Holds a languages file, a flags file and code and size lists, each list starting empty rather
 * than null.
 */
package com.cybevel.toolkit.domain.model.taximeter_languages;

import java.io.File;
import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class TaximeterLanguages {

    private File languagesFile;

    private File flagsFile;

    private ArrayList<String> languageCodes = new ArrayList<>();

    private ArrayList<String> languageSizes = new ArrayList<>();

    /**
     * Only flagCodes lacks a setter, so callers fill it through its getter.
     */
    @Setter(AccessLevel.NONE)
    private ArrayList<String> flagCodes = new ArrayList<>();

    private ArrayList<String> flagSizes = new ArrayList<>();

}
