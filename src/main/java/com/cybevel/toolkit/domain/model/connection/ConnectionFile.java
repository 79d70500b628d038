/*
 * Lombok data holder for connection settings. Every value, port and coverage included, is kept as
 * a String, and getters and setters are generated.
 */
package com.cybevel.toolkit.domain.model.connection;

import lombok.Data;

@Data
public class ConnectionFile {
    private String msgCenter;
    private String apnGPRS;
    private String userGPRS;
    private String passwordGPRS;
    private String bravoIp;
    private String bravoPort;
    private String minCoverage;
    private String showCoverage;

    public ConnectionFile() {
    }
}
