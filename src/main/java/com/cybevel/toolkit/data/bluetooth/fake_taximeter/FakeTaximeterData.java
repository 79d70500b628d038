/*
 * Aggregate saved as one JSON document per device kind by FakeTaximeterCacheDataStore. Lombok
 * generates the no-argument constructor and the accessors, equals, hashCode and toString. Each
 * @SerializedName fixes the JSON key for its field, so renaming a Java field keeps existing files
 * readable, while changing a key stops older files from filling that field.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.workshop.connecting_device_type.ConnectingDeviceTypeResponseDto;
import com.cybevel.toolkit.data.net.workshop.connection.ConnectionResponseDto;
import com.cybevel.toolkit.data.net.workshop.insika.InsikaResponseDto;
import com.cybevel.toolkit.data.net.workshop.prima.PrimaResponseDto;
import com.cybevel.toolkit.data.net.workshop.time_control.TimeControlResponseDto;
import com.cybevel.toolkit.data.net.workshop.tracking.TrackingResponseDto;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FakeTaximeterData {

    @SerializedName("Connection")
    private ConnectionResponseDto connectionResponseDto;

    @SerializedName("Prima")
    private PrimaResponseDto primaResponseDto;

    @SerializedName("Insika")
    private InsikaResponseDto insikaResponseDto;

    @SerializedName("TimeControl")
    private TimeControlResponseDto timeControlResponseDto;

    @SerializedName("Tracking")
    private TrackingResponseDto trackingResponseDto;

    @SerializedName("DeviceType")
    private ConnectingDeviceTypeResponseDto connectingDeviceTypeResponseDto;

    /**
     * Supplies the text after "v" in the fake taximeter's version reply.
     */
    @SerializedName("Version")
    private FakeTaximeterVersionDto fakeTaximeterVersionDto;

    /**
     * Replaced wholesale by saveTicket, and read back for the "q," reply.
     */
    @SerializedName("Ticket")
    private FakeTaximeterTicketDto fakeTaximeterTicketDto;

    /**
     * Holds the model name with the "-fake" suffix written by saveName.
     */
    @SerializedName("Name")
    private FakeTaximeterNameDto fakeTaximeterNameDto;
}
