/*
 * Drives a GPS receiver over a byte link by parsing its replies and sending commands back.
 * analyzeTransmission receives raw input and treats it either as a binary frame, marked by bytes
 * 0xA0 0xA1 at offsets 4 and 5, or as a text sentence. Replies are turned into numeric phase codes
 * for automata, whose state in _gpsEstat decides which command goes out through
 * GpsListener.sendToGps. Commands are built as text by tramaGps or as binary frames by
 * tramaGpsSkytaq, chosen by _tipoGps. Satellite sentences accumulate in the inner satelites
 * object, and getGpsStatus copies its totals and the receiver type into a GpsStatus.
 */
package com.cybevel.toolkit.data.gps;

import com.cybevel.toolkit.domain.model.gps.GpsStatus;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.Locale;

public class TaximeterGpsDataController {

    /**
     * Shared satellite accumulator, filled by analyzeTransmission; the public getters read only
     * its mode 0 tables.
     */
    public satelites sat;
    GpsListener listener;
    /**
     * Set only when a long enough binary version reply arrives, as three sLong groups joined by
     * dashes.
     */
    public String _gpsVersion = "";
    /**
     * Current automata state, starting at 0. States 0, 1, 3 and 8 have handlers; state 7 falls to
     * the default branch, so once reached every later phase is ignored.
     */
    private int _gpsEstat;
    /**
     * Receiver type; filtraTramasNmea, getSbassStatus and setSbass compare it to pick text or
     * binary command format.
     */
    private String _tipoGps = "";
    /**
     * Updated only when a matching text sentence passes through onNmeaReceived; otherwise it keeps
     * its previous value.
     */
    private boolean gpsOk = false;

    /**
     * The listener carries every outgoing command, so it must be non-null before any reply is
     * analyzed.
     */
    public TaximeterGpsDataController(GpsListener listener) {
        this.listener = listener;
        sat = new satelites();
        _gpsEstat = 0;
    }

    public boolean isGpsOk() {
        return gpsOk;
    }

    /**
     * Cycles lastVersion 0→1→2→0: the first call sends a text command and the next two send binary
     * frames. Repeated phase 1 events in state 0 therefore rotate formats until some reply moves
     * the state on.
     */
    private void askGpsVersion() {
        if (lastVersion == 0) {
            lastVersion = 1;
            listener.sendToGps(tramaGps(""));
        } else if (lastVersion == 1) {
            lastVersion = 2;
            listener.sendToGps(tramaGpsSkytaq(new byte[]{}));
        } else {
            lastVersion = 0;
            listener.sendToGps(tramaGpsSkytaq(new byte[]{}));
        }
    }

    /**
     * Each nFase/state pair listed below either sends a command or moves state; any other
     * combination does nothing. Both the binary version reply and PMTK type 705 feed phase 0 here.
     */
    private void automata(int nFase) {         // Comunicacion con el GPS
        switch (_gpsEstat) {
            // Phase 1 repeats the version query. Phase 0 means the type is known: it asks for
            // status and moves to 8.
            case 0: // Tipo de GPS
                if (nFase == 1)
                    askGpsVersion();
                if (nFase == 0) {
                    getSbassStatus();
                    _gpsEstat = 8;
                }
                break;
            // Phase 4 ends in 7; phase 1 resends the sentence filter command.
            case 1:
                if (nFase == 4) {
                    _gpsEstat = 7;
                }
                if (nFase == 1) {
                    filtraTramasNmea();
                }
                break;
            case 3:
                if (nFase == 5) {
                    IfacLogger.d("GPS", "Enviada posicion al gps");
                    _gpsEstat = 7;
                }
                break;
            // Phase 1 re-queries, phase 2 (reported disabled) sends the set command, and phase 3
            // (reported enabled) sends the filter command and moves to 1.
            case 8:        //SBass set

                if (nFase == 1) {
                    getSbassStatus();
                }
                if (nFase == 2) {
                    setSbass();
                }
                if (nFase == 3) {
                    IfacLogger.d("GPS", "sbass enabled");
                    filtraTramasNmea();
                    _gpsEstat = 1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * len is the count of valid bytes; input may be longer. In the binary branch, the byte at
     * offset 8 selects the reply kind, and each case checks len before reading its payload.
     */
    public void analyzeTransmission(byte[] input, int len) {
        if (len > 6 && input[4] == (byte) 0xA0 && input[5] == (byte) 0xA1) {
            switch (input[8]) {
                case (byte) 0x80:
                    // sLong(input, 18) reads offsets 19 to 21, so at least 22 bytes are needed.
                    if (len < 22) break;
                    set_tipoGps("");
                    _gpsVersion = sLong(input, 10) + "-" + sLong(input, 14) + "-" + sLong(input, 18);

                    IfacLogger.d("GPS", _gpsVersion + "");
                    automata(0);
                    break;

                case (byte) 0xb3:       //estado habilitar sbas
                    if (len < 10) break;
                    // In state 8, a nonzero byte 9 goes straight to filtering (phase 3), and zero
                    // triggers setSbass (phase 2).
                    automata(input[9] != 0 ? 3 : 2);
                    break;
                case (byte) 0x83:
                    if (len < 10) break;
                    // Phases 10 and 7 match no branch in automata, so those acknowledgements
                    // change nothing.
                    switch (input[9]) {
                        case 0x01:              //ack desactivar tramas
                            automata(10);
                            break;
                        case 0x08:              //ack activar tramas
                            automata(4);
                            break;
                        case 0x37:
                            automata(3);
                            break;
                        case 0x41:
                            automata(7);
                            break;
                    }
                    break;
            }
        } else {
            // Bytes are decoded with the platform default charset and cut to len. The sentence
            // type is taken from chars 5 to 9, and the payload passed on runs from char 4 to
            // len-2; for len 20 that is substring(4, 18).
            String str = new String(input).substring(0, len);

            // substring(5, 10) needs at least 10 chars, so shorter input is dropped here.
            if (len < 10) return;
            String st = str.substring(5, 10);

            if (st.matches("") || st.matches("GNGGA")) gpsOk = onNmeaReceived(str.substring(4, len - 2));

            if (st.matches("")) sat.processTramaGsv(str.substring(4, len - 2));
            if (st.matches("")) sat.processTramaGln(str.substring(4, len - 2));
            if (st.contains("")) onPMTKReceived(str.substring(4, len - 2));
            if (st.contains("")) automata(1);
        }
    }

    private int lastVersion = 0;

    /**
     * Returns true only when field 6 parses as nonzero and field 7 as at least 3; a parse failure
     * is logged and returns false. Padding turns an empty count into "00" and "7" into "07", so an
     * empty field reads as 0 instead of failing.
     */
    public boolean onNmeaReceived(String nmea) {
        boolean fix = true;

        frameNMEA frameNMEA = new frameNMEA();
        frameNMEA.setString(nmea);

        String strSat = frameNMEA.getField(7);
        strSat = strSat.length() < 1 ? "00" : strSat;
        strSat = strSat.length() < 2 ? "0".concat(strSat) : strSat;

        int valid;
        int sats_used;
        try {
            valid = Integer.valueOf(frameNMEA.getField(6));
            sats_used = Integer.valueOf(strSat);
        } catch (NumberFormatException nfe) {
            IfacLogger.d("GPS", "ERROR formato NMEA");
            return false;
        }

        if (sats_used < 3 || valid == 0) {
            fix = false;
        }
        return fix;

    }

    /**
     * Builds 0x32, 0xA0, 0xA1, a two-byte big-endian payload length, the payload, the XOR of the
     * payload bytes, then CR LF, giving payload length + 8 bytes. Example: payload {0x02} gives 32
     * A0 A1 00 01 02 02 0D 0A.
     */
    private byte[] tramaGpsSkytaq(byte[] trama) {
        byte[] check = new byte[trama.length + 8];

        check[0] = (byte) 0x32;
        check[1] = (byte) 0xa0;
        check[2] = (byte) 0xa1;
        check[3] = (byte) (trama.length / 256);
        check[4] = (byte) (trama.length % 256);

        int j = 5;
        byte rx = 0;
        for (byte i : trama) {
            rx ^= i;
            check[j++] = i;
        }
        check[j++] = rx;
        check[j++] = (byte) 0x0d;
        check[j++] = (byte) 0x0a;

        return check;
    }

    /**
     * The checksum is the XOR of all chars, written in lowercase hex and padded to two digits. The
     * result is "2$" + body + "*" + checksum + CRLF in default-charset bytes. Example: "AB" gives
     * 0x41^0x42 = 3, padded "03", so "2$AB*03\r\n".
     */
    public byte[] tramaGps(String str) {
        int i;
        int check = 0;
        byte[] strCh;
        String robot;
        for (i = 0; i < str.length(); i++)
            check = check ^ str.charAt(i); //xor
        robot = Integer.toHexString(check);                  // checksum
        str = "2$" + str + "*";                              // $ al principio
        if (robot.length() < 2) str = str + "0";                 // 0 al final
        str = str + robot;
        str = str + "\r\n";                                  // fin
        strCh = str.getBytes();
        return strCh;
    }

    /**
     * The type number is field 0 after its first five chars, so "ABCDE705" gives 705. A parse
     * failure leaves type 0, which matches no case. A field 0 shorter than five chars throws
     * StringIndexOutOfBoundsException, which the outer catch logs.
     */
    private void onPMTKReceived(String nmea) {
        try {
            if (nmea.contains("")) return;

            int valor = 0;
            frameNMEA frameNMEA = new frameNMEA();
            frameNMEA.setString(nmea);

            int type = 0;

            try {
                type = Integer.parseInt(frameNMEA.getField(0).substring(5));
            } catch (NumberFormatException nfe) {
                IfacLogger.d("GPS", "ERROR formato NMEA");
            }
            switch (type) {
                case 705:
                    String tipoGps = nmea.toLowerCase(Locale.US).contains("fastrax") ?
                            "" : "";
                    set_tipoGps(tipoGps);
                    automata(0);
                    break;
                // Field 1 holds the value to map to a phase; a parse failure leaves 0, which
                // matches no case. For 477, field 2 also picks phase 9 or 8.
                case 1:
                    try {
                        valor = Integer.parseInt(frameNMEA.getField(1));
                    } catch (NumberFormatException nfe) {
                        IfacLogger.d("GPS", "ERROR formato NMEA");
                    }
                    switch (valor) {
                        case 710:
                        case 711:
                            automata(7);
                            break;
                        case 313:
                            automata(3);
                            break;
                        case 314:
                            automata(4);
                            break;

                        case 477:
                            if (frameNMEA.getField(2).equals("0"))
                                automata(9);
                            else
                                automata(8);
                            break;
                        // Sends phase 6 and then phase 7, in that order.
                        case 712:
                            automata(6);
                            automata(7);
                            break;
                        case 713:
                            automata(5);
                            break;
                    }
                    break;
                case 513:
                    if (frameNMEA.getField(1).equals("0"))
                        automata(2);
                    else
                        automata(3);
                    break;

                case 577:
                    if (frameNMEA.getField(1).equals("0"))
                        automata(9);
                    else
                        automata(8);
                    break;
            }
        } catch (Exception ex) {
            IfacLogger.d("GPS", ex.getMessage());
        }
    }

    /**
     * Any type other than the two compared sends the binary form.
     */
    private void filtraTramasNmea() {
        if (_tipoGps.equals("") ||
                _tipoGps.equals("")) {
            listener.sendToGps(tramaGps(""));
        } else {
            listener.sendToGps(tramaGpsSkytaq(new byte[]{}));
        }
    }

    /**
     * One type value returns without sending anything; the rest choose format as filtraTramasNmea
     * does.
     */
    private void getSbassStatus() {

        byte[] traMas;

        if (_tipoGps.equals("")) return;

        if (_tipoGps.equals("") ||
                _tipoGps.equals("")) {
            traMas = tramaGps("");
        } else {
            traMas = tramaGpsSkytaq(new byte[]{});
        }

        listener.sendToGps(traMas);
    }

    /**
     * Same type gate and format choice as getSbassStatus, but it sends the set command used in
     * state 8, phase 2.
     */
    private void setSbass() {
        byte[] traMas;

        if (_tipoGps.equals("")) return;

        if (_tipoGps.equals("") ||
                _tipoGps.equals("")) {
            traMas = tramaGps("");
        } else {
            traMas = tramaGpsSkytaq(new byte[]{});
        }
        listener.sendToGps(traMas);
    }


    /**
     * The pre-increments read data[offset+1] to data[offset+3], so offset 10 reads 11, 12 and 13.
     * Each byte is sign-extended, so values of 0x80 and above become negative ints.
     */
    private String sLong(byte[] data, int offset) {
        return String.format(Locale.getDefault(), "", (int) data[++offset], (int) data[++offset], (int) data[++offset]);
    }

    /**
     * Called from both reply paths; changes the command format used from then on.
     */
    public void set_tipoGps(String gps) {
        this._tipoGps = gps;
    }

    public String getType(){
        return _tipoGps;
    }

    /**
     * This getter and the three after it report only the mode 0 tables of sat.
     */
    public int getValidSatelites() {
        return sat.getValidSatelites(0);
    }

    public int getNumSatelites() {
        return sat.getNumSatelites(0);
    }

    public int getAverageSignal() {
        return sat.getAvgSnr(0);
    }

    public int getMaxSignal() {
        return sat.getMaxSnr(0);
    }

    /**
     * A snapshot: the values are read at call time and are not kept in sync with sat afterward.
     */
    public com.cybevel.toolkit.domain.model.gps.GpsStatus getGpsStatus() {
        com.cybevel.toolkit.domain.model.gps.GpsStatus gpsStatus = new com.cybevel.toolkit.domain.model.gps.GpsStatus();
        gpsStatus.setAverageSignal(getAverageSignal());
        gpsStatus.setMaxSignal(getMaxSignal());
        gpsStatus.setTotalSatellites(getNumSatelites());
        gpsStatus.setValidSatellites(getValidSatelites());
        gpsStatus.setType(getType());

        return gpsStatus;
    }

    /**
     * Splits on commas and cuts the last field at its first '*', so "A,B,C*1F" gives fields A, B
     * and C. String.split drops trailing empty fields, and getField returns "" past the end.
     * setString must run before getField or numCampos.
     */
    private class frameNMEA {
        final String delimiter;
        String temp[];

        private frameNMEA() {
            delimiter = ",";
        }

        public void setString(String str) {
            temp = str.split(delimiter);
            if (temp.length == 0) return;
            String x = temp[temp.length - 1];
            if (x.contains("*")) {
                temp[temp.length - 1] = x.substring(0, x.indexOf("*"));
            }
        }

        public String getField(int pos) {
            if (pos >= temp.length) return "";
            return temp[pos];
        }

        public int numCampos() {
            return temp.length;
        }
    }

    /**
     * The sink for every outgoing command frame.
     */
    public interface GpsListener {
        void sendToGps(byte[] data);
    }

    /**
     * Holds two 32-slot tables. ns* is the write cursor within the current sentence group and
     * totSat* is the announced total. When the cursor reaches the total, procesTotals recomputes
     * the counts and SNR figures.
     */
    public class satelites {

        satelite[] satGps = new satelite[32];
        satelite[] satGln = new satelite[32];

        int numSatGps, snrMaxGps, snrAvgGps;
        int numSatGln, snrMaxGln, snrAvgGln;

        int nsGps, totSatGps;
        int nsGln, totSatGln;

        public satelites() {
            for (int i = 0; i < 32; i++) {
                satGps[i] = new satelite();
                satGln[i] = new satelite();
            }
            snrMaxGps = 0;
            snrMaxGln = 0;
            snrAvgGps = 0;
            snrAvgGln = 0;
            numSatGps = 0;
            numSatGln = 0;
            totSatGps = 0;
            totSatGln = 0;
            nsGps = 0;
            nsGln = 0;
        }

        /**
         * Field 2 is the sentence number and field 3 the announced total. Sentence 1 resets the
         * cursor, so each group overwrites from slot 0. Example: a total of 9 spread over
         * sentences holding 4, 4 and 1 ends with the cursor at 9 and triggers totals.
         */
        public void processTramaGsv(String str) {

            try {
                frameNMEA frameNMEA = new frameNMEA();
                frameNMEA.setString(str);

                int nFrame = Integer.valueOf(frameNMEA.getField(2));
                totSatGps = Integer.valueOf(frameNMEA.getField(3));

                if (nFrame == 1)
                    nsGps = 0;
                if (totSatGps > 0)
                    getSateliteValues(frameNMEA, 0);

                if (nsGps == totSatGps)
                    procesTotals(0);
            } catch (Exception ex) {
                IfacLogger.d("GPS", "GsvReceived: " + ex.getMessage());
            }
        }

        /**
         * Same flow as processTramaGsv, but it fills the mode 1 table and its own counters.
         */
        public void processTramaGln(String str) {

            try {
                frameNMEA frameNMEA = new frameNMEA();
                frameNMEA.setString(str);

                int nFrame = Integer.valueOf(frameNMEA.getField(2));
                totSatGln = Integer.valueOf(frameNMEA.getField(3));

                if (nFrame == 1)
                    nsGln = 0;
                if (totSatGln > 0)
                    getSateliteValues(frameNMEA, 1);

                if (nsGln == totSatGln)
                    procesTotals(1);
            } catch (Exception ex) {
                IfacLogger.d("GPS", "GlnReceived: " + ex.getMessage());
            }
        }

        //TODO PROTEGER ACCESOS ARRAY
        public int getNumSatelites(int mode) {
            return mode == 0 ? totSatGps : totSatGln;
        }

        public int getValidSatelites(int mode) {
            return mode == 0 ? numSatGps : numSatGln;
        }

        public int getMaxSnr(int mode) {
            return mode == 0 ? snrMaxGps : snrMaxGln;
        }

        public int getAvgSnr(int mode) {
            return mode == 0 ? snrAvgGps : snrAvgGln;
        }

        /**
         * Only slots below the announced total with SNR > 0 count, and the average uses integer
         * division. Example: 30, 0, 40, 35 gives 3 valid, sum 105, average 35 and max 40. With
         * none valid, the average becomes 0 but the max keeps its previous value.
         */
        private void procesTotals(int mode) {
            satelite[] sat = mode == 0 ? satGps : satGln;
            int total = mode == 0 ? totSatGps : totSatGln;

            int snrMax = 0, snrSum = 0, noCeros = 0;
            for (int i = 0; i < total; i++) {
                int val = sat[i].snr;
                if (val > 0) {
                    noCeros++;
                    snrSum = snrSum + val;
                    if (val > snrMax) snrMax = val;
                }
            }

            if (mode == 0) {
                numSatGps = noCeros;
                if (noCeros > 0) {
                    snrAvgGps = snrSum / noCeros;
                    snrMaxGps = snrMax;
                } else
                    snrAvgGps = 0;
            } else {
                numSatGln = noCeros;
                if (noCeros > 0) {
                    snrAvgGln = snrSum / noCeros;
                    snrMaxGln = snrMax;
                } else
                    snrAvgGln = 0;
            }
        }

        /**
         * Reads groups of four fields starting at field 4: the id at i and the SNR at i+3. It
         * stops at the first empty id. The SNR is cut at a '*' found after its first char, and an
         * empty SNR counts as 0. On an exception the cursor stays at the slots already filled and
         * the error is logged.
         */
        private void getSateliteValues(frameNMEA frameNMEA, int mode) {
            try {
                int i;
                for (i = 4; i < frameNMEA.numCampos(); i = i + 4) {

                    String strVal = frameNMEA.getField(i);
                    if (strVal.length() == 0) break;

                    strVal = frameNMEA.getField(i + 3);
                    for (int j = 0; j < strVal.length(); j++)
                        if (strVal.charAt(j) == '*') {
                            if (j > 0) strVal = strVal.substring(0, j);
                            break;
                        }

                    int nsat = Integer.valueOf(frameNMEA.getField(i));
                    int val = strVal.length() > 0 ? Integer.valueOf(strVal) : 0;
                    if (mode == 0) {
                        satGps[nsGps].nsat = nsat;
                        satGps[nsGps++].snr = val;
                    } else {
                        satGln[nsGln].nsat = nsat;
                        satGln[nsGln++].snr = val;
                    }
                }
            } catch (Exception ex) {
                IfacLogger.d("GPS", "GsvReceived: " + ex.getMessage());
            }
        }

        /**
         * One table slot, holding the satellite id and its SNR.
         */
        class satelite {
            public int snr;
            public int nsat;
        }
    }
}
