/*
 * Gson-mapped clock settings; with its implicit no-arg constructor, keys missing from the JSON
 * keep these field defaults.
 */
package com.cybevel.toolkit.data.net.workshop.clock;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class ClockResponseDto {

  @SerializedName("adjustClockByGps")
  int adjustClockByGps = 0;
  @SerializedName("offsetGpsClock")
  int offsetGpsClock = 3600;
}
