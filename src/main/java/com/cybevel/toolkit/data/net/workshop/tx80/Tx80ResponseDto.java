/*
 * Gson-mapped response with panic-button, progress-bar, extras and concerted-price settings, each
 * read from its same-named JSON key; Lombok adds getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.workshop.tx80;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class Tx80ResponseDto {
  /**
   * A JSON key that is absent leaves its field at the Java default: false for the boolean, 0 for
   * the ints.
   */
  @SerializedName("showPanicButton")
  private boolean showPanicButton;
  @SerializedName("panicButton")
  private int panicButton;
  @SerializedName("panicButtonType")
  private int panicButtonType;
  @SerializedName("progressBar")
  private int progressBar;
  @SerializedName("deleteExtras")
  private int deleteExtras;
  @SerializedName("concertedPriceTime")
  private int concertedPriceTime;
}
