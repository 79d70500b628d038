package com.cybevel.toolkit.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Bluetooth module of a taximeter (the app's "connecting device": the BG40 family BG40/BG40i/
 * BG40X/BT40, the SkyGlass family SKYG/SKY1/URBA/URB1/URPR/URP1, Sherpan SHER/SHR+) and for the taximeter wired to
 * it, as the app's own protocol code talks to them: the frames of data/bluetooth/TaxitronicBluetoothClient (with
 * peripheral 0x36 RC4-encrypted under the device's own 5-byte code and key, the key the server gives the app for
 * that code), the requests of BG40BluetoothDataController and SkyglassBluetoothDataController, and the replies
 * their parsers read. Every reply is computed from the request and the state below. {@link BluetoothAir} puts the
 * device in range, pairs it with its PIN, hands it the app's socket and frames its messages.
 *
 * <p>API: public fields are the device's state (tests set them before connecting and read them after); {@link
 * #received} logs every request as "peripheral:text". To answer more requests, add cases to {@link #answer} (or
 * override it) and reply with {@link #reply}. Answered now: CPU 'v' version, 'B' jump to boot loader (BG40), "1"
 * seal (SkyGlass), "3" taximeter update permission, erase "first,last" and 'G' pages of a taximeter update
 * (SkyGlass); CPU 'c' configuration report, 'q'/"Q,..." receipt texts, 'N'/'M' card status and "n,PIN"/"m,PIN",
 * 'F' flash erase, 'g' GSM status, "DEBUG,mask" trace mask (BG40); CONFIG "CONFIG,"/"CFGSEG,"/"CFGGEN,"/"CFGSFT,"
 * settings; GPS '1' position; PRINTER status; BOOT 'E'/'G'/'R' (BG40 boot loader); TXM lines :K00 :K62 :K42 and
 * :K72nn/:K82nn/:K92nn program, tariff and constant updates; SKYGLASS '8' taximeter in boot loader, 'P'/'p'/'L'
 * workshop ownership, "T1" TX80 settings, '0' modem version and "9,url" modem update (reported as progress lines);
 * CHARGER '0' taximeter parameters, '2' delete totalizers, "1,..." parameters, "F,..." constant, "4,..." passwords,
 * "D,..." serial numbers, '7' repair and its deletes, '8' load the tariff in memory; SMARTTD "0,user,password" Iqnos
 * registration. Requests the app sends with an empty body (its SkyGlass code leaves some
 * texts out) never reach the device.
 */
public class TaximeterDevice extends BluetoothAir.Remote {

    /** Peripherals: the command byte of a frame, as the app's controllers name them. */
    public static final int CPU = '0', GPS = '2', BOOT = '4', TXM = '6', PRINTER = '7', PRINTER_STATUS = 'A', CONFIG = 'B',
            SKYGLASS = 'E', CHARGER = 'F', SMARTTD = 'Q';
    /** Where the CONFIG, CFGSEG and CFGGEN fields go in the configuration the device reports (its 'c' reply). */
    private static final int[][] CONFIG_FIELDS = {{0, 1, 2, 3, 4, 5, 18, 36}, {6, 7, 8, 9, 10, 11, 12},
            {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29}};

    public String firmware = "1.00";
    /** The module's serial number: the one in its name until the charger sets another. */
    public String serial;
    public int hardware = 2;
    /** Bits as HardwareModelDataMapper reads them: 1 printer, 2 Bluetooth, 4 GPS, 8 GSM, 16 SAM, 32 flash. */
    public int peripherals = 31;
    public boolean bootloader;
    public int ownerWorkshop;
    public boolean workshopOwned;
    public String iqnosUser;
    public String iqnosPassword;
    public byte[] code;
    public byte[] key;
    /** The settings the device keeps, at the positions of its configuration report (numbers default to 0). */
    public final String[] config = new String[37];
    /** The time control settings (shifts, breaks, sanctions), the CFGSFT fields in their order. */
    public String[] timeControl = new String[0];
    /** Receipt texts: name, id, licence, plate, 6 header lines, 6 footer lines, 10 generic texts. */
    public final String[] tickets = new String[26];
    /** SIM and SAM card: status as the app's card models read it (1 off, 2 waiting for the PIN, 3 PIN accepted). */
    public int simStatus = 2;
    public int samStatus = 2;
    public String simPin = "1234";
    public String samPin = "123456";
    /** Status of the peripherals the app polls during a status check. */
    public boolean gpsFix = true;
    public char printerStatus = '0';
    public String gsmOperator = "Carrier";
    public String gsmAddress = "10.20.30.40";
    public int gsmCoverage = 18;
    /** The trace bits the app set ("DEBUG," command); while any is set, each GSM poll is traced on CONFIG 'L'. */
    public int debugMask;
    public String modemVersion = "BG96_R016";
    /** Where the app told the modem to fetch its update from (the device fetches it; this stand-in does not). */
    public String modemUpdateUrl;
    /** The taximeter behind the module; null when none is wired. */
    public Taximeter taximeter = new Taximeter();
    /** What the last firmware update wrote (erase clears it). */
    public final ByteArrayOutputStream flash = new ByteArrayOutputStream();
    public final List<String> received = new CopyOnWriteArrayList<>();

    private byte frameId;
    private boolean taximeterUpdate;

    /** The taximeter wired to the module (Tools.rcvVersionFromTaximeter reads model, serial and version). */
    public static class Taximeter {
        /** 6 = TX80, 7 = TX80U1 (Tools.rcvVersionFromTaximeter). */
        public int model = 6;
        public int serial = 12345;
        public String firmware = "3.20";
        public String tariff = "1001";
        /** False: it answers the K protocol with ":S..3" (a taximeter without the Taxitronic protocol). */
        public boolean taxitronic = true;
        public boolean bootloader;
        public boolean sealed = true;
        public int ownerWorkshop;
        /** Charger parameters: pulse generator, pull-ups, trigger, constant, roof light, printer, transmissions. */
        public final String[] parameters = {"1", "0", "5", "1000", "1", "0", "1"};
        public long totalizers = 123456;
        /** Passwords as the charger sets them: totalizers, off to vacant, stop date, comma-separated. */
        public String passwords = "0000,0000,0000";
        /** TX80 settings of the configuration: panic button, its type, progress bar, delete extras, concerted price time. */
        public final int[] tx80 = new int[5];
        /** Program updates, newest first: version, checksum (4 hex digits), date (ddMMyy), operator (8 characters). */
        public final List<String[]> programUpdates = new ArrayList<>();
        /** Tariff updates, newest first: tariff number, checksum (4 hex digits), date (ddMMyy), operator (8 characters). */
        public final List<String[]> tariffUpdates = new ArrayList<>();
        /** Constant updates, newest first: constant, date (ddMMyy), operator (8 characters; none when the charger set it). */
        public final List<String[]> constantUpdates = new ArrayList<>();
    }

    /** A device named "TYPE-SERIAL" at a Bluetooth address, with its PIN and the first RC4 code and key of the seed. */
    public TaximeterDevice(String name, String address) {
        super(name, address);
        serial = name.substring(name.indexOf('-') + 1);
        Arrays.fill(config, "0");
        Arrays.fill(tickets, "");
        try (Reader reader = Files.newBufferedReader(Paths.get(ToolkitServer.SEED), StandardCharsets.UTF_8)) {
            JsonObject keys = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("encryptionKeys");
            Map.Entry<String, ?> first = keys.entrySet().iterator().next();
            code = hex(first.getKey());
            key = Base64.getDecoder().decode(keys.get(first.getKey()).getAsString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isBG40() {
        return name.startsWith("BG40") || name.startsWith("BT40");
    }

    @Override
    protected void received(int perif, byte[] data) throws IOException {
        if ((perif & 0x80) != 0) {
            perif &= 0x7F;
            if (data.length < 5 || !Arrays.equals(code, Arrays.copyOf(data, 5))) {
                received.add((char) perif + ":?");
                return;
            }
            data = rc4(Arrays.copyOfRange(data, 5, data.length));
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        received.add((char) perif + ":" + (perif == BOOT || text.startsWith("G") ? text.substring(0, Math.min(9, text.length())) : text));
        answer(perif, data, text);
    }

    /** Answers one request on a peripheral; data is the request's body, text the same read as ISO-8859-1. */
    protected void answer(int perif, byte[] data, String text) throws IOException {
        char c = text.isEmpty() ? 0 : text.charAt(0);
        switch (perif) {
            case CPU:
                if (c == 'v') {
                    reply(CPU, "v" + version());
                } else if (c == 'B' && isBG40()) {
                    bootloader = true;
                    reply(BOOT, "B");
                } else if (!isBG40() && text.equals("1")) {
                    reply(CPU, "1" + (taximeter != null && taximeter.sealed ? '1' : '0'));
                } else if (!isBG40() && text.equals("3")) {
                    taximeterUpdate = taximeter != null;
                    reply(CPU, "u" + (taximeterUpdate ? 'O' : 'N'));
                } else if (taximeterUpdate && text.matches("\\d+,\\d+")) {
                    flash.reset();
                    reply(CPU, "EO");
                } else if (taximeterUpdate && c == 'G') {
                    flash.write(data, 9, data.length - 9);
                    reply(CPU, "GO");
                } else {
                    settings(c, text);
                }
                break;
            case BOOT:
                if (c == 'E') {
                    flash.reset();
                    reply(BOOT, "EO");
                } else if (c == 'G') {
                    flash.write(data, 9, data.length - 9);
                    reply(BOOT, "GO");
                } else if (c == 'R') {
                    bootloader = false;
                }
                break;
            case GPS:
                if (text.equals("1")) {
                    reply(GPS, "$GNGGA,120000.00,4123.000,N,00210.000,E," + (gpsFix ? "1,08" : "0,00") + ",0.9,12.0,M,,M,,*00\r\n");
                }
                break;
            case PRINTER:
                reply(PRINTER_STATUS, new byte[] {(byte) printerStatus});
                break;
            case CONFIG:
                for (int i = 0; i < 3; i++) {
                    String command = new String[] {"CONFIG,1,0000,", "CFGSEG,", "CFGGEN,"}[i];
                    if (text.startsWith(command)) {
                        String[] fields = text.substring(command.length()).split(",", -1);
                        for (int f = 0; f < CONFIG_FIELDS[i].length && f < fields.length; f++) {
                            config[CONFIG_FIELDS[i][f]] = fields[f];
                        }
                        reply(CONFIG, "C" + "PSG".charAt(i));
                    }
                }
                if (text.startsWith("CFGSFT,")) {
                    timeControl = text.substring(7).split(",", -1);
                    reply(CONFIG, "CF");
                }
                break;
            case CHARGER:
                charger(c, text);
                break;
            case TXM:
                for (String line : text.split("\n")) {
                    if (taximeter != null && !taximeter.bootloader && line.startsWith(":K") && line.length() >= 4) {
                        taximeter(line.substring(2));
                    }
                }
                break;
            case SKYGLASS:
                if (c == '8') {
                    reply(SKYGLASS, new byte[] {'8', (byte) (taximeter != null && taximeter.bootloader ? 1 : 0)});
                } else if (c == 'P') {
                    reply(SKYGLASS, "P," + ownerWorkshop + "," + (workshopOwned ? 1 : 0));
                } else if (c == 'p') {
                    workshopOwned = text.charAt(1) == '1';
                    ownerWorkshop = Integer.parseInt(text.substring(3));
                    reply(SKYGLASS, new byte[] {'p', 1});
                } else if (text.startsWith("T1") && data.length >= 8 && taximeter != null) {
                    int[] tx80 = {data[2] - '0', data[3] - '0', data[4] - '0', data[5] & 0xFF, (data[6] & 0xFF) | (data[7] & 0xFF) << 8};
                    System.arraycopy(tx80, 0, taximeter.tx80, 0, tx80.length);
                    reply(SKYGLASS, "T1");
                } else if (c == 'L' && taximeter != null) {
                    taximeter.ownerWorkshop = Integer.parseInt(text.substring(1));
                } else if (text.equals("0")) {
                    reply(SKYGLASS, "0," + modemVersion);
                } else if (text.startsWith("9,")) {
                    modemUpdateUrl = text.substring(2);
                    for (String progress : new String[] {"\"START\"", "\"UPDATING\",50", "\"UPDATING\",100", "\"END\",0"}) {
                        reply(SKYGLASS, "B,FOTA," + progress);
                    }
                }
                break;
            case SMARTTD:
                String[] fields = text.split(",", 3);
                if (fields[0].equals("0") && fields.length == 3) {
                    iqnosUser = fields[1];
                    iqnosPassword = fields[2];
                    reply(SMARTTD, "0");
                }
                break;
            default:
                break;
        }
    }

    /** The taximeter's answer to a K request: its status, its model, serial and version, its tariff. */
    private void taximeter(String request) throws IOException {
        if (!taximeter.taxitronic) {
            reply(TXM, ":S003\n");
        } else if (request.equals("00")) {
            reply(TXM, ":K00\n");
        } else if (request.equals("62")) {
            String[] version = taximeter.firmware.split("\\.");
            reply(TXM, ":K62" + taximeter.model + reversed(Integer.parseInt(version[1]), 2)
                    + reversed(Integer.parseInt(version[0]), 2) + reversed(taximeter.serial, 5) + "\n");
        } else if (request.equals("42")) {
            reply(TXM, ":K42000000" + reversed(Integer.parseInt(taximeter.tariff), 4) + "\n");
        } else if (request.startsWith("72") && !taximeter.programUpdates.isEmpty()) {
            String[] update = taximeter.programUpdates.get(entry(request));
            String[] version = update[0].split("\\.");
            reply(TXM, ":K72" + reversed(taximeter.programUpdates.size(), 4) + reversed(Integer.parseInt(version[1]), 2)
                    + reversed(Integer.parseInt(version[0]), 2) + swapped(update[1]) + swapped(update[2]) + update[3] + "\n");
        } else if (request.startsWith("82") && !taximeter.tariffUpdates.isEmpty()) {
            String[] update = taximeter.tariffUpdates.get(entry(request));
            reply(TXM, ":K82" + reversed(taximeter.tariffUpdates.size(), 4) + reversed(Integer.parseInt(update[0]), 4)
                    + new StringBuilder(update[1]).reverse() + swapped(update[2]) + update[3] + "\n");
        } else if (request.startsWith("92") && !taximeter.constantUpdates.isEmpty()) {
            String[] update = taximeter.constantUpdates.get(entry(request));
            reply(TXM, ":K92" + reversed(taximeter.constantUpdates.size(), 4) + reversed(Integer.parseInt(update[0]), 6)
                    + swapped(update[1]) + update[2] + "\n");
        }
    }

    /** The history entry a K72/K82/K92 request asks for: its number comes with its digits reversed, counting from 1. */
    private static int entry(String request) {
        return Integer.parseInt(new StringBuilder(request.substring(2)).reverse().toString()) - 1;
    }

    /** The BG40 module's own settings: configuration report, receipt texts, cards, flash, GSM, trace mask. */
    private void settings(char c, String text) throws IOException {
        if (c == 'c') {
            reply(CPU, "c," + String.join(",", config));
        } else if (c == 'q') {
            reply(CPU, "q," + String.join(",", tickets) + ",");
        } else if (text.startsWith("Q,")) {
            String[] fields = text.substring(2).split(",", -1);
            System.arraycopy(fields, 0, tickets, 0, Math.min(fields.length, tickets.length));
            reply(CPU, "Q1");
        } else if (c == 'N' || c == 'M') {
            reply(CPU, c + String.valueOf(c == 'N' ? simStatus : samStatus));
        } else if (text.startsWith("n,") || text.startsWith("m,")) {
            boolean sim = c == 'n';
            boolean accepted = text.substring(2).equals(sim ? simPin : samPin);
            if (accepted && sim) {
                simStatus = 3;
            } else if (accepted) {
                samStatus = 3;
            }
            reply(CPU, c + (accepted ? "1" : "0"));
        } else if (c == 'F') {
            flash.reset();
            reply(CPU, "F");
        } else if (c == 'g') {
            String registration = gsmCoverage > 0 ? "1" : "2";
            reply(CPU, "g," + registration + "," + gsmCoverage + ",\"" + gsmOperator + "\",\"" + gsmAddress + ":5000\"," + (gsmCoverage > 0 ? 4 : 0));
            if (debugMask != 0) {
                reply(CONFIG, "L+CREG: 0," + registration);
            }
        } else if (text.startsWith("DEBUG,")) {
            debugMask = text.charAt(6) & 0x3F;
        }
    }

    /** The taximeter's metrological operations through the SkyGlass family's charger peripheral. */
    private void charger(char c, String text) throws IOException {
        if (taximeter == null) {
            return;
        }
        if (c == '0') {
            reply(CHARGER, "0," + String.join(",", taximeter.parameters) + "," + taximeter.serial);
        } else if (c == '2') {
            taximeter.totalizers = 0;
            reply(CHARGER, "21");
        } else if (text.startsWith("1,")) {
            String[] parameters = text.substring(2).split(",", -1);
            constant(parameters[3]);
            System.arraycopy(parameters, 0, taximeter.parameters, 0, taximeter.parameters.length);
            reply(CHARGER, "11");
        } else if (text.startsWith("F,")) {
            constant(text.substring(2));
            reply(CHARGER, "F1");
        } else if (text.startsWith("4,")) {
            taximeter.passwords = text.substring(2);
            reply(CHARGER, "41");
        } else if (text.startsWith("D,")) {
            String[] serials = text.substring(2).split(",");
            taximeter.serial = Integer.parseInt(serials[0]);
            serial = String.format("%08d", Long.parseLong(serials[1]));
            reply(CHARGER, "D1");
        } else if (c == '7') {
            // Repair ("70"), delete the program and tariff changes ("71") or the screen changes ("72", not kept here).
            if (text.charAt(1) == '1') {
                taximeter.programUpdates.clear();
                taximeter.tariffUpdates.clear();
            }
            reply(CHARGER, text);
        } else if (text.equals("8")) {
            // Loads into the taximeter the tariff the last update wrote to the module's memory.
            char loaded = flash.size() > 0 ? '1' : '0';
            reply(CHARGER, "6" + loaded);
            reply(CHARGER, "8" + loaded);
        }
    }

    /** A constant the charger sets; the taximeter records each change in its constant history. */
    private void constant(String value) {
        if (!value.equals(taximeter.parameters[3])) {
            taximeter.constantUpdates.add(0, new String[] {value, new SimpleDateFormat("ddMMyy").format(new Date()), ""});
        }
        taximeter.parameters[3] = value;
    }

    /** Each pair of characters swapped, as the history mappers read checksums and dates. */
    private static String swapped(String text) {
        StringBuilder swapped = new StringBuilder();
        for (int i = 0; i + 1 < text.length(); i += 2) {
            swapped.append(text.charAt(i + 1)).append(text.charAt(i));
        }
        return swapped.toString();
    }

    /** The version text the family's parser reads: firmware, hardware version and peripheral bits. */
    private String version() {
        if (isBG40()) {
            return (bootloader ? "B " : "V ") + firmware + " " + serial + " H " + hardware + ".0," + peripherals;
        }
        return (bootloader ? "" : address.replace(":", "")) + "," + firmware + "," + serial + "," + hardware + ".0," + peripherals;
    }

    private static String reversed(int value, int digits) {
        return new StringBuilder(String.format("%0" + digits + "d", value)).reverse().toString();
    }

    protected void reply(int perif, String text) throws IOException {
        reply(perif, text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Sends a frame to the app; on the TXM peripheral the data go RC4-encrypted after the device's code. */
    protected synchronized void reply(int perif, byte[] data) throws IOException {
        if (perif == TXM && code != null) {
            byte[] encrypted = rc4(data);
            data = new byte[5 + encrypted.length];
            System.arraycopy(code, 0, data, 0, 5);
            System.arraycopy(encrypted, 0, data, 5, encrypted.length);
            perif |= 0x80;
        }
        send(frameId++, perif, data);
    }

    private byte[] rc4(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RC4");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "RC4"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
