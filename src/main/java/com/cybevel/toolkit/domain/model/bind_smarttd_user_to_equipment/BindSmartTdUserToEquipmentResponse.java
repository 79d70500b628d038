/*
 * Reply to binding a SmartTD user to equipment: a success flag, a numeric error code and a
 * message.
 */
package com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment;

import lombok.Data;

@Data
public class BindSmartTdUserToEquipmentResponse {
    boolean success;
    int errorCode;
    String message;


    public boolean isSuccess(){
        return success;
    }

    public int getErrorCode(){
        return errorCode;
    }

    public String getMessage(){
        return message;
    }
}
