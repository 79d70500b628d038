package com.cybevel.toolkit.data.repository.hardware.mapper;

import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.Arrays;

public class HardwareModelDataMapper {

    private int dataHardwareVersion;
    private int dataPeriferics;

    public HardwareModelDataMapper() {
    }

    /**
     * Transforms a {@link HardwareModel} into its peripherals bitmask.
     *
     * @param hardwareModel {@link HardwareModel} to be transformed.
     * @return hardwareDataType value transformed from the {@link HardwareModel}.
     */
    public int getHarwareValue(HardwareModel hardwareModel) {

        // Bit values match the ones read in dataToModel, so the two stay inverse for these seven
        // flags. For example, printer plus GPS gives 1 + 4 = 5.
        int hardwareDataType = 0;

        if (hardwareModel.isHardwarePrinter()) {
            hardwareDataType += 1;
        }
        if (hardwareModel.isHardwareBluetooth()) {
            hardwareDataType += 2;
        }
        if (hardwareModel.isHardwareGPS()) {
            hardwareDataType += 4;
        }
        if (hardwareModel.isHardwareGSM()) {
            hardwareDataType += 8;
        }
        if (hardwareModel.isHardwareSAM()) {
            hardwareDataType += 16;
        }
        if (hardwareModel.isHardwareFLASH()) {
            hardwareDataType += 32;
        }
        if (hardwareModel.isHardwareAccelerometer()) {
            hardwareDataType += 64;
        }

        return hardwareDataType;
    }

    /**
     * Transform a string array data response into an {@link HardwareModel}.
     *
     * @param arrayData String array where:
     * <ul>
     * <li>[0] = HW revision text, the version is the fifth space-separated word.
     * <li>[1] = Peripherals bitmask.
     * </ul>
     * @return Model with the hardware version and components.
     */
    public HardwareModel dataToModel(String[] arrayData) {
        // Keeps only the part before the first dot of the fifth word, e.g. "3.12" gives 3. Fewer
        // than five words throws ArrayIndexOutOfBoundsException. A non-numeric part throws
        // NumberFormatException.
        dataHardwareVersion = Integer.parseInt(arrayData[0].split(" ")[4].split("\\.")[0]);
        // Only bits 0x01 to 0x40 are read, and higher bits are ignored. For example, 69 (0x45)
        // sets printer, GPS and accelerometer.
        dataPeriferics = Integer.parseInt(arrayData[1]);

        HardwareModel hardwareModel = new HardwareModel();

        hardwareModel.setVersion(dataHardwareVersion);
        hardwareModel.setHardwarePrinter((dataPeriferics & 1) != 0);
        hardwareModel.setHardwareBluetooth((dataPeriferics & 2) != 0);
        hardwareModel.setHardwareGPS((dataPeriferics & 4) != 0);
        hardwareModel.setHardwareGSM((dataPeriferics & 8) != 0);
        hardwareModel.setHardwareSAM((dataPeriferics & 0x10) != 0);
        hardwareModel.setHardwareFLASH((dataPeriferics & 0x20) != 0);
        hardwareModel.setHardwareAccelerometer((dataPeriferics & 0x40) != 0);

        return hardwareModel;
    }

    // searchOV == 0 reads the same layout as dataToModel; otherwise version is at [3] and peripherals at [4].
    public HardwareModel dataToModelTwo(String[] arrayData, int searchOV) {
        // Logs the whole array before parsing, so bad input still shows in the log when parsing
        // throws.
        IfacLogger.d("HardwareModelDataMapper", "Array DATA = "+Arrays.toString(arrayData));
        // Any nonzero searchOV selects the second layout, not only 1.
        if (searchOV == 0) {
            dataHardwareVersion = Integer.parseInt(arrayData[0].split(" ")[4].split("\\.")[0]);
            dataPeriferics = Integer.parseInt(arrayData[1]);
        } else {
            // Here the version field stands alone, e.g. "2.5" gives 2.
            dataHardwareVersion = Integer.parseInt(arrayData[3].split("\\.")[0]);
            dataPeriferics = Integer.parseInt(arrayData[4]);
        }

        HardwareModel hardwareModel = new HardwareModel();

        hardwareModel.setVersion(dataHardwareVersion);
        hardwareModel.setHardwarePrinter((dataPeriferics & 1) != 0);
        hardwareModel.setHardwareBluetooth((dataPeriferics & 2) != 0);
        hardwareModel.setHardwareGPS((dataPeriferics & 4) != 0);
        hardwareModel.setHardwareGSM((dataPeriferics & 8) != 0);
        hardwareModel.setHardwareSAM((dataPeriferics & 0x10) != 0);
        hardwareModel.setHardwareFLASH((dataPeriferics & 0x20) != 0);
        hardwareModel.setHardwareAccelerometer((dataPeriferics & 0x40) != 0);

        return hardwareModel;
    }
}
