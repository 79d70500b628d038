/*
 * Holds the session parameters the server returns. Gson maps each JSON key to a field, and Lombok
 * generates the getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.session_params;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
public class SessionParamsDto {

  @SerializedName("Name")
  String name;

  @SerializedName("Username")
  String Username;

  @SerializedName("Role")
  String Role;

  @SerializedName("Authentication")
  String Authentication;

  @SerializedName("WorkshopId")
  int workshopId;

  @SerializedName("WorkshopUserType")
  String WorkshopUserType;

  @SerializedName("AllowEraseShiftControlDate")
  String eraseShiftControlDate;

  /**
   * These defaults apply only when the JSON omits the key. Gson builds the object through the
   * implicit no-arg constructor, and an explicit null in the JSON still overwrites the default.
   */
  @SerializedName("CanEraseShiftControl")
  Boolean canEraseShiftControl = false;

  @SerializedName("CanOwnedByWorkshop")
  Boolean ownedByWorkshopAllowed = false;

  @SerializedName("CanChangeSerialNumber")
  Boolean canChangeSerialNumber = true;

}
