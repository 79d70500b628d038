/*
 * Builds the TK10 folder graph and saves one tariff file into it. It then checks where that file
 * lands, how it is found by tariff code and by file name, what a deletion removes and what the
 * JSON form still holds. Saving places the tariff under both tariff folders, so one deletion
 * leaves the other copy in place.
 */
package com.cybevel.toolkit.domain.model.tk10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;

import org.junit.Test;

import java.util.List;

/**
 * The TK10 folder graph that the tariff jobs keep in the TK10's fileConfig.
 */
public class TK10FileTest {

    /**
     * In the Java source each separator is written as four backslashes, so the runtime path holds
     * two backslash characters between names. getFullPath joins the file name with the same
     * separator.
     */
    private static final String TK10_TARIFF_FOLDER = "A:\\\\TK10\\\\TX80\\\\TARIFF";
    private static final String TX80_TARIFF_FOLDER = "A:\\\\TX80\\\\TARIFF";

    @Test
    public void savedTariffStandsUnderBothTariffFoldersAndCanBeDeletedFromOne() {
        TK10File.TK10Folder root = TK10File.buildGraph();
        assertNotNull(root.findSubFolderWithPath(TK10_TARIFF_FOLDER));
        assertNotNull(root.findSubFolderWithPath(TX80_TARIFF_FOLDER));
        assertFalse(root.hasTariffs());

        // The name is given without an extension and comes back as TN000123.bin. The third
        // argument, 123, is the code that findTariffListByCode and the JSON's tariffCode match.
        TK10File.TK10TariffFile tariff = new TK10File.TK10TariffFile("TN000123", 80, 123, "Barcelona");
        assertEquals(MapState.UNKNOWN, tariff.getMapState());
        assertEquals(TariffState.UNKNOWN, tariff.getTariffState());
        root.saveTariffFileToDirectory(tariff);

        // The search by code returns one entry per folder copy, with the TK10 tariff folder first,
        // as the following asserts require.
        List<TK10File.TK10TariffFile> saved = root.findTariffListByCode(123);
        assertEquals(2, saved.size());
        assertEquals(TK10_TARIFF_FOLDER, saved.get(0).getParentPath());
        assertEquals(TX80_TARIFF_FOLDER, saved.get(1).getParentPath());
        assertEquals(TK10_TARIFF_FOLDER + "\\\\TN000123.bin", saved.get(0).getFullPath());

        TK10File.TK10TariffFile found = root.findTariffFile("TN000123.bin");
        assertNotNull(found);
        assertNull(root.findTariffFile("TN000124.bin"));
        // A folder is found by name but is not a tariff
        assertNull(root.findTariffFile("TARIFF"));

        // Deleting the copy found by name removes only that copy. The tariff that remains is the
        // one under the other folder.
        assertTrue(root.deleteFile(found));
        assertEquals(1, root.getAllTariffFiles().size());
        assertEquals(TX80_TARIFF_FOLDER, root.getAllTariffFiles().get(0).getParentPath());
        // A file that sits directly in the root has no parent among the descendants
        assertFalse(root.deleteFile(root.findSubFolderWithPath("A:\\\\TK10")));

        // The JSON still holds the surviving copy's name and code, plus a marker that names its
        // class.
        String json = root.getJsonValue();
        assertTrue(json, json.contains("\"name\":\"TN000123.bin\""));
        assertTrue(json, json.contains("\"tariffCode\":123"));
        assertTrue(json, json.contains("TK10TariffFile"));
    }
}
