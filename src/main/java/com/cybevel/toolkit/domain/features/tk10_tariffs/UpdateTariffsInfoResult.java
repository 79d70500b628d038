/*
 * Carries the updated folder tree and the tariff files marked for deletion; Lombok @Data adds
 * constructor and getters.
 */
package com.cybevel.toolkit.domain.features.tk10_tariffs;

import com.cybevel.toolkit.domain.model.tk10.TK10File;

import java.util.ArrayList;

import lombok.Data;

@Data
public class UpdateTariffsInfoResult {

    private final TK10File.TK10Folder rootFolder;
    private final ArrayList<TK10File> filesToDelete;
}
