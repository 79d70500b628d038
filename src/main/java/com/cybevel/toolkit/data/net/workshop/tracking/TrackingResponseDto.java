/*
 * Gson-mapped response holding tracking and emergency settings, with each field filled from the
 * JSON key of the same name; Lombok supplies getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.workshop.tracking;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TrackingResponseDto {

  /**
   * Meter and second amounts are kept as strings, while corners and the remaining flag-like values
   * are ints.
   */
  @SerializedName("trackingMeters")
  private String trackingMeters;
  @SerializedName("trackingSeconds")
  private String trackingSeconds;
  @SerializedName("corners")
  private int corners;
  @SerializedName("emergencyMeters")
  private String emergencyMeters;
  @SerializedName("emergencySeconds")
  private String emergencySeconds;
  @SerializedName("pison")
  private int pison;
  @SerializedName("smartTdIsOff")
  private int smartTdIsOff;
  @SerializedName("secondsGpsReset")
  private int secondsGpsReset;
}
