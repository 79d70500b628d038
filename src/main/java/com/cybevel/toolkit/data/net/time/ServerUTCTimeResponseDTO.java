/*
 * Maps the server's time response. Fields without annotations match JSON keys by their own names,
 * and the time stays an unparsed string taken from "data".
 */
package com.cybevel.toolkit.data.net.time;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ServerUTCTimeResponseDTO {
  boolean success;
  int errorCode;
  String message;
  int total;
  @SerializedName("data")
  String dateString;
}
