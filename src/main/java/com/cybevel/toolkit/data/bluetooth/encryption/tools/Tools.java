/*
 * Static helpers for reading device frames: hex dumps and byte-per-char strings for logging, a
 * decoder that builds a model and version label from fixed character positions, and a
 * signed-to-unsigned byte conversion. Every numeric field of the decoder goes through atoi, whose
 * digit order is reversed.
 */
package com.cybevel.toolkit.data.bluetooth.encryption.tools;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.Locale;

public class Tools {
    private static String TAG = "tools";

    private static final int[] KDEC = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000};

    public static String bytesToHex(byte[] bytes) {
        String traza = "";

        try {
            for (byte b : bytes) {
                // Two lowercase hex digits and a space per byte, negative bytes as unsigned, e.g.
                // -1 gives "ff "; a null array is caught and yields an empty string.
                traza += String.format("%02x ", b);
            }
        } catch (Exception ex) {
            IfacLogger.d(TAG, "bytesToHex Exception: " + ex.getMessage());
        }

        return traza;
    }

    public static String bytesToHex(byte[] bytes, int len) {
        String traza = "";

        try {
            // Stops at the smaller of len and the array length, so a larger len dumps the whole
            // array.
            for (int i = 0; (i < bytes.length) && (i < len); i++) {
                traza += String.format(Locale.US, "%02x ", bytes[i]);
            }
        } catch (Exception ex) {
            IfacLogger.d(TAG, "bytesToHex Exception: " + ex.getMessage());
        }

        return traza;
    }

    public static String byte2String(byte[] bytes, int start, int end) {
        String traza = "";

        for (int i = start; i < end; i++) {
            traza += (char) bytes[i];
        }
        return traza;
    }

    public static String byte2String(byte[] bytes) {
        String traza = "";

        for (int i = 0; i < bytes.length; i++) {
            traza += (char) bytes[i];
        }
        return traza;
    }

    public static String rcvVersionFromTaximeter(StringBuilder cad) {

        if (cad.length() < 14) {
            IfacLogger.d(TAG, "ERROR: TX version TOO SHORT " + (cad.length()));
            return "";
        }

        String modelo = "UNKWN";
        // The single character at index 4 picks the model label; values outside 1 to 7 keep the
        // unknown label.
        switch (atoi(cad.substring(4, 5))) {
            case 1:
                modelo = "TX52";
                break;
            case 2:
                modelo = "TX40";
                break;
            case 3:
                modelo = "TXD30";
                break;
            case 4:
                modelo = "TC60";
                break;
            case 5:
                modelo = "TXD70";
                break;
            case 6:
                modelo = "TX80";
                break;
            case 7:
                modelo = "TX80U1";
                break;
        }

        modelo += "-";

        int k1 = atoi(cad.substring(5, 7));
        int k2 = atoi(cad.substring(7, 9));
        int k3 = atoi(cad.substring(9, 14));
        // E.g. characters 5 to 13 "102054321" give k1 = 1, k2 = 2 and k3 = 12345 through atoi, so
        // the label ends "-12345 V 02.01".
        modelo += String.format(Locale.US, "%05d V %02d.%02d", k3, k2, k1);

        IfacLogger.d(TAG, "rcvVersionFromTaximeter: " + modelo);


        return modelo;
    }

    // The first character is weighted as the least significant digit.
    private static int atoi(String number) {
        int res = 0;
        int weight = 1;

        int n = number.length();
        for (int i = 0; i < n; i++) {
            // Subtracting 48, the code of '0', turns an ASCII digit into its value; e.g. "21"
            // yields 2*1 + 1*10 = 12.
            res += (number.charAt(i) - 48) * weight;
            weight *= 10;
        }

        return res;
    }

    public static int getIntFromByte(byte byteNumber) {
        int n = byteNumber;
        // Adds 128 to the low seven bits, giving the unsigned value 0 to 255; e.g. -1 becomes 127
        // + 128 = 255.
        if (n < 0) n = (n & 0x7F) + 128;

        return n;
    }
}
