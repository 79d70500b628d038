/*
 * Keeps one FakeTaximeterData per device kind as JSON in the app's private files directory.
 * SkyGlass devices use fake_skyglass.json and every other device uses fake_BG40.json. Reads create
 * the file when it is missing, then parse it with Gson. If the file is empty or fails to parse,
 * the read falls back to freshly built defaults, which are not written back. saveName and
 * saveTicket read the current data, replace one part and rewrite the whole file through
 * saveFakeTaximeterData.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybevel.toolkit.data.net.workshop.connecting_device_type.ConnectingDeviceTypeResponseDto;
import com.cybevel.toolkit.data.net.workshop.connection.ConnectionResponseDto;
import com.cybevel.toolkit.data.net.workshop.insika.InsikaResponseDto;
import com.cybevel.toolkit.data.net.workshop.prima.PrimaResponseDto;
import com.cybevel.toolkit.data.net.workshop.time_control.TimeControlResponseDto;
import com.cybevel.toolkit.data.net.workshop.tracking.TrackingResponseDto;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class FakeTaximeterCacheDataStore {

    //region Constants and Attributes

    private final Context context;

    //end

    @Inject
    public FakeTaximeterCacheDataStore(Context context) {

        // The application context is kept so this long-lived store does not hold on to a
        // shorter-lived Context.
        this.context = context.getApplicationContext();
    }

    //region get methods

    public FakeTaximeterData getFakeTaximeterData(ConnectingDevice connectingDevice) {

        FakeTaximeterData fakeTaximeterData = null;
        String fileName = getFileName(connectingDevice);

        try {

            Gson gson = new Gson();
            FileInputStream fileInputStream;
            File file = new File(context.getFilesDir(), fileName);

            if (!file.exists()) {

                // A new file is empty, so Gson returns null for it and the defaults below are
                // used.
                file.createNewFile();
            }

            fileInputStream = new FileInputStream(file);

            try {
                fakeTaximeterData = gson.fromJson(new BufferedReader(new InputStreamReader(fileInputStream)),
                        FakeTaximeterData.class);
            } finally {
                fileInputStream.close();
            }

        } catch (Exception e) {

            // Any I/O or JSON error is printed and swallowed, which leaves the result null and
            // selects the defaults.
            e.printStackTrace();
        }

        return (fakeTaximeterData == null) ? createDefaultTaximeterData(connectingDevice) :
                fakeTaximeterData;
    }

    /**
     * Version and name depend on whether the device is SkyGlass. Every other part is a
     * default-constructed DTO, so the ticket starts empty.
     */
    private FakeTaximeterData createDefaultTaximeterData(ConnectingDevice connectingDevice) {

        FakeTaximeterData fakeTaximeterData = new FakeTaximeterData();

        FakeTaximeterVersionDto fakeTaximeterVersionDto = new FakeTaximeterVersionDto();
        if (connectingDevice.isSkyGlass()) {

            fakeTaximeterVersionDto.setVersion("V 2.10 2017-11-22 H 4.00");
        } else {
            fakeTaximeterVersionDto.setVersion("V 3.36 2017-06-16 H 2.00");
        }
        fakeTaximeterData.setFakeTaximeterVersionDto(fakeTaximeterVersionDto);

        FakeTaximeterTicketDto fakeTaximeterTicketDto = new FakeTaximeterTicketDto();
        fakeTaximeterData.setFakeTaximeterTicketDto(fakeTaximeterTicketDto);

        fakeTaximeterData.setConnectionResponseDto(new ConnectionResponseDto());

        fakeTaximeterData.setConnectingDeviceTypeResponseDto(new ConnectingDeviceTypeResponseDto());

        fakeTaximeterData.setFakeTaximeterTicketDto(new FakeTaximeterTicketDto());

        fakeTaximeterData.setInsikaResponseDto(new InsikaResponseDto());

        fakeTaximeterData.setPrimaResponseDto(new PrimaResponseDto());

        fakeTaximeterData.setTimeControlResponseDto(new TimeControlResponseDto());

        fakeTaximeterData.setTrackingResponseDto(new TrackingResponseDto());

        FakeTaximeterNameDto fakeTaximeterNameDto = new FakeTaximeterNameDto();

        if (connectingDevice.isSkyGlass()) {
            fakeTaximeterNameDto.setName("SKYG-fake");
        } else {
            fakeTaximeterNameDto.setName("BG40-fake");
        }
        fakeTaximeterData.setFakeTaximeterNameDto(fakeTaximeterNameDto);

        return fakeTaximeterData;
    }

    //endregion

    //region put methods

    public boolean saveName(String name) {

        // The name is read and written under whichever file a freshly constructed ConnectingDevice
        // selects, regardless of the device actually connected.
        ConnectingDevice connectingDevice = new ConnectingDevice();
        FakeTaximeterData fakeTaximeterData = getFakeTaximeterData(connectingDevice);

        FakeTaximeterNameDto fakeTaximeterNameDto = new FakeTaximeterNameDto();
        // The suffix is appended here, so "GP70" is stored as "GP70-fake".
        fakeTaximeterNameDto.setName(name+"-fake");
        fakeTaximeterData.setFakeTaximeterNameDto(fakeTaximeterNameDto);

        return saveFakeTaximeterData(fakeTaximeterData, connectingDevice);
    }

    public boolean saveTicket(String step, ConnectingDevice connectingDevice) {

        FakeTaximeterData fakeTaximeterData = getFakeTaximeterData(connectingDevice);

        FakeTaximeterTicketDataMapper mapper = new FakeTaximeterTicketDataMapper();
        // The mapper turns the comma-separated ticket text into the DTO that replaces the stored
        // ticket.
        FakeTaximeterTicketDto fakeTaximeterTicketDto = mapper.modelToData(step);

        fakeTaximeterData.setFakeTaximeterTicketDto(fakeTaximeterTicketDto);

        return saveFakeTaximeterData(fakeTaximeterData, connectingDevice);
    }

    public boolean saveFakeTaximeterData(FakeTaximeterData
                                                 fakeTaximeterData, ConnectingDevice connectingDevice) {

        boolean result = false;
        String fileName = getFileName(connectingDevice);
        // serializeNulls writes null fields as explicit JSON nulls, so every key appears in the
        // file.
        Gson gson = new GsonBuilder().serializeNulls().create();

        try {

            File file = new File(context.getFilesDir(), fileName);

            if (!file.exists()) {

                file.createNewFile();
            }

            // FileWriter truncates any existing content, so the file holds only this object
            // afterwards.
            FileWriter fileWriter = new FileWriter(file);
            gson.toJson(fakeTaximeterData, fileWriter);
            fileWriter.close();

            result = true;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    //endregion

    //region Private methods

    private String getFileName(ConnectingDevice connectingDevice) {

        // Any device that is not SkyGlass shares the BG40 file.
        String fileName = "fake_BG40.json";

        if (connectingDevice.isSkyGlass()) {
            fileName = "fake_skyglass.json";
        }

        return fileName;
    }

    //endregion
}
