/*
 * Maps a signature-key response whose envelope fields (success, errorCode, message, total) sit
 * alongside a plain string payload in "data". Lombok supplies getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.signature_key;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public class SignatureKeyResponseDto {

  @SerializedName("success")
  private boolean success;
  @SerializedName("errorCode")
  private int errorCode;
  @SerializedName("message")
  private String message;
  @SerializedName("total")
  private int total;
  @SerializedName("data")
  private String data;

}
