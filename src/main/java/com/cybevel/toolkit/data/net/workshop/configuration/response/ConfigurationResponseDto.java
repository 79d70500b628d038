/*
 * Maps a configuration response from JSON through Gson, with one nested DTO for each top-level
 * section, keyed by the capitalized names in the SerializedName annotations. Only deserialization
 * fills the fields, and they are read through getters; there are no setters or constructor
 * arguments. A section missing from the JSON leaves its field null, so callers should check it
 * before reading into it.
 */
package com.cybevel.toolkit.data.net.workshop.configuration.response;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.germany.GermanyResponseDto;
import com.cybevel.toolkit.data.net.workshop.amount_options.AmountOptionsResponseDto;
import com.cybevel.toolkit.data.net.workshop.clock.ClockResponseDto;
import com.cybevel.toolkit.data.net.workshop.connecting_device_type.ConnectingDeviceTypeResponseDto;
import com.cybevel.toolkit.data.net.workshop.connection.ConnectionResponseDto;
import com.cybevel.toolkit.data.net.workshop.currencies.CurrenciesResponseDto;
import com.cybevel.toolkit.data.net.workshop.insika.InsikaResponseDto;
import com.cybevel.toolkit.data.net.workshop.keyboard.KeyboardResponseDto;
import com.cybevel.toolkit.data.net.workshop.languages.LanguagesResponseDto;
import com.cybevel.toolkit.data.net.workshop.prima.PrimaResponseDto;
import com.cybevel.toolkit.data.net.workshop.time_control.TimeControlResponseDto;
import com.cybevel.toolkit.data.net.workshop.tracking.TrackingResponseDto;
import com.cybevel.toolkit.data.net.workshop.tx80.Tx80ResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok equality compares all thirteen sections, so it relies on each nested DTO defining its own
 * equals, as ClockResponseDto does.
 */
@EqualsAndHashCode
@ToString
public class ConfigurationResponseDto {

  @SerializedName("Connection")
  @Getter
  private ConnectionResponseDto connectionResponseDto;
  @SerializedName("Prima")
  @Getter
  private PrimaResponseDto primaResponseDto;
  @SerializedName("Insika")
  @Getter
  private InsikaResponseDto insikaResponseDto;
  @SerializedName("TimeControl")
  @Getter
  private TimeControlResponseDto timeControlResponseDto;
  @SerializedName("Tracking")
  @Getter
  private TrackingResponseDto trackingResponseDto;
  /**
   * This is the only key that differs from its DTO's name: DeviceType fills the connecting-device
   * type section.
   */
  @SerializedName("DeviceType")
  @Getter
  private ConnectingDeviceTypeResponseDto connectingDeviceTypeResponseDto;
  @SerializedName("Tx80")
  @Getter
  private Tx80ResponseDto tx80ResponseDto;
  /**
   * This field is null when the Clock key is absent; the defaults in ClockResponseDto apply only
   * to keys missing inside a Clock object that is present.
   */
  @SerializedName("Clock")
  @Getter
  private ClockResponseDto clockResponseDto;
  @SerializedName("Keyboard")
  @Getter
  private KeyboardResponseDto keyboardResponseDto;
  @SerializedName("AmountOptions")
  @Getter
  private AmountOptionsResponseDto amountOptionsResponseDto;
  @SerializedName("Languages")
  @Getter
  private LanguagesResponseDto languagesResponseDto;
  @SerializedName("Currencies")
  @Getter
  private CurrenciesResponseDto currenciesResponseDto;
  @SerializedName("Germany")
  @Getter
  private GermanyResponseDto germanyResponseDto;
}
