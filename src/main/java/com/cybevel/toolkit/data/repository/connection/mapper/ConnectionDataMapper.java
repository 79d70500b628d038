/*
 * Copies the eight connection settings from a network response into a new domain ConnectionFile,
 * one field at a time, with no conversion or validation.
 */
package com.cybevel.toolkit.data.repository.connection.mapper;

import com.cybevel.toolkit.data.net.workshop.connection.ConnectionResponseDto;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;

public class ConnectionDataMapper {

    /**
     * Each call builds a new ConnectionFile and copies every getter's value across unchanged. Null
     * fields in the response stay null in the model. A null argument throws a NullPointerException
     * at the first getter.
     */
    public ConnectionFile dataToModel(ConnectionResponseDto connectionResponseDto){

        ConnectionFile connectionFile = new ConnectionFile();

        connectionFile.setMsgCenter(connectionResponseDto.getMsgCenter());
        connectionFile.setApnGPRS(connectionResponseDto.getApnGPRS());
        connectionFile.setUserGPRS(connectionResponseDto.getUserGPRS());
        connectionFile.setPasswordGPRS(connectionResponseDto.getPasswordGPRS());
        connectionFile.setBravoIp(connectionResponseDto.getBravoIp());
        connectionFile.setBravoPort(connectionResponseDto.getBravoPort());
        connectionFile.setMinCoverage(connectionResponseDto.getMinCoverage());
        connectionFile.setShowCoverage(connectionResponseDto.getShowCoverage());

        return connectionFile;
    }
}
