package com.cybevel.toolkit.stubs;

import android.bluetooth.BluetoothSocket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a TK10, the workshop's key device, which can't be had here: it answers on the far end of the app's
 * serial-port socket ({@link BluetoothAir} puts it in range, pairs it with its PIN and frames its messages) with the
 * frames the app's own protocol code expects (data/bluetooth/tk10/TK10BluetoothClient: destination, channel, payload;
 * TK10BluetoothDataController: the commands of each channel and the replies it parses), computed from the state it
 * keeps: a file system with partitions A: and B: (paths with any number of backslashes between names), battery,
 * firmware version, PIN, recording credits, offline recordings still to register, and the signature key the toolkit
 * hands over. The fileConfig file (a Java-serialized TK10Folder graph) is only bytes to it.
 *
 * <p>Its own rules, where the app's code leaves the device's side open: a file ending in "42T" (a tariff) is
 * compiled into the same path under A:\TK10 and announced with the compilation messages ("82" progress, "85" end);
 * "7" lists the compiled tariffs of A:\TK10\TX80\TARIFF. Its signature exchange: "0"+key is answered with "1" + its
 * JSON ({"id": "TK10-serial", "available", "offline"}) + key; the server's answer ("1" + body + Signature) sets its
 * credits to the server's "available" and, while it holds offline recordings, is answered with "2" + {"id", "serial"}
 * + key for the first; the registration result ("2" + body + Signature) clears that recording when it succeeded.
 * New credit counts are announced on channel 0x47 ("r"). Its charger display line, on channel 0x47 too: a message
 * ("A" + text) replaces it, a key ("T" + code) edits it (a digit 0-9 is typed at its end, 10 erases the last character,
 * 11 clears it), and each change is sent back as "D" + the line. Firmware: "B" on the CPU channel starts the
 * bootloader, which answers "B", erases ("E" → "EO"), writes blocks in order ("G" + address + data → "GO") and on "R"
 * runs the image: its version is the one its header names ("TK10 firmware x.y.z").
 *
 * <p>Robolectric runs every test's app in one process while the app keeps its link state static and one reader
 * thread per client: {@link #switchOff()} also ends the app's link to this TK10 as the end of the app's process
 * would, so the next test starts without it.
 */
public final class TK10Device extends BluetoothAir.Remote {

    private static final int CPU = 0x30, BOOT = 0x34, TK10 = 0x47, FLASH = 0x48, LICENSING = 0x4A;
    private static final int CHUNK = 512;
    private static final int MEGABYTE = 1024 * 1024;

    public volatile int battery = 80;
    public volatile String firmware = "1.1.26";
    /** Recording credits. */
    public volatile int recordings;
    /** How often the app has asked for the recording credits. */
    public final AtomicInteger recordingQueries = new AtomicInteger();
    /** Serial numbers of the taximeters that got a recording while the TK10 was offline, to register with the server. */
    public final List<String> offlineRecordings = new CopyOnWriteArrayList<>();
    private volatile String signatureKey;
    private String display = "";

    private final Map<String, Integer> partitions = new TreeMap<>();
    private final Set<String> folders = new TreeSet<>();
    private final Map<String, byte[]> files = new TreeMap<>();

    private final List<Object> appClients = new ArrayList<>();

    // transfers in progress
    private String upload;
    private ByteArrayOutputStream uploadData;
    private byte[] download;
    private int downloadSent;
    private volatile boolean bootloader;
    private ByteArrayOutputStream image;

    /** A TK10 in range of the phone, with empty partitions A: and B: of 8 MB each. */
    public TK10Device(String name, String address) {
        super(name, address);
        partitions.put("A:", 8);
        partitions.put("B:", 8);
        folders.addAll(partitions.keySet());
    }

    public synchronized void putFile(String path, byte[] content) {
        String file = normal(path);
        mkdirs(parent(file));
        files.put(file, content);
    }

    public synchronized byte[] file(String path) {
        return files.get(normal(path));
    }

    /** The paths of all files, with single separators. */
    public synchronized Set<String> files() {
        return new TreeSet<>(files.keySet());
    }

    public String signatureKey() {
        return signatureKey;
    }

    public boolean inBootloader() {
        return bootloader;
    }

    /** Out of range: it stops answering, and the app's link to it ends (see the class comment). */
    public void switchOff() throws InterruptedException {
        BluetoothAir.outOfRange(this);
        endAppLinks();
    }

    // ------------------------------------------------------------------ the link

    /** Notes the app's Bluetooth client that opens the socket (see {@link #switchOff()}). */
    @Override
    protected synchronized void connect(BluetoothSocket socket) {
        appClients.add(appClient(Thread.currentThread()));
        super.connect(socket);
    }

    @Override
    protected void received(int channel, byte[] payload) throws IOException, InterruptedException {
        if (payload.length == 0) {
            return;
        }
        synchronized (this) {
            switch (channel) {
                case CPU:
                    cpu(text(payload));
                    break;
                case BOOT:
                    boot(payload);
                    break;
                case TK10:
                    tk10(text(payload));
                    break;
                case FLASH:
                    flash(payload);
                    break;
                case LICENSING:
                    licensing(text(payload));
                    break;
                default:
                    break;
            }
        }
    }

    private void send(int channel, String payload) throws IOException {
        send(channel, payload.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void send(int channel, byte[] payload) throws IOException {
        send(0x00, channel, payload);
    }

    // ------------------------------------------------------------------ channels

    private void cpu(String command) throws IOException {
        if (command.startsWith("K,")) {
            send(CPU, "K" + (command.substring(2).trim().equals(pin) ? "O" : "E"));
        } else if (command.equals("v")) {
            send(CPU, "v" + firmware);
        } else if (command.equals("B") && !bootloader) {
            bootloader = true;
            send(BOOT, "B");
        }
        // "W" (watchdog) and "R" (reset) need no answer
    }

    private void boot(byte[] command) throws IOException {
        if (!bootloader || command.length == 0) {
            return;
        }
        if (command[0] == 'E') {
            image = new ByteArrayOutputStream();
            send(BOOT, "EO");
        } else if (command[0] == 'G' && image != null && command.length >= 9) {
            long address = Long.parseLong(text(Arrays.copyOfRange(command, 1, 9)), 16);
            boolean inOrder = address == 0x08002000L + image.size();
            if (inOrder) {
                image.write(command, 9, command.length - 9);
            }
            send(BOOT, inOrder ? "GO" : "GE");
        } else if (command[0] == 'R' && image != null) {
            Matcher version = Pattern.compile("TK10 firmware (\\d+\\.\\d+\\.\\d+)").matcher(text(image.toByteArray()));
            if (version.find()) {
                firmware = version.group(1);
            }
            bootloader = false;
            image = null;
        }
    }

    private void tk10(String command) throws IOException {
        if (command.equals("r")) {
            recordingQueries.incrementAndGet();
            send(TK10, "r" + recordings);
        } else if (command.equals("t")) {
            send(TK10, "t" + battery);
        } else if (command.equals("B") && signatureKey != null) {
            send(LICENSING, "1" + status() + signatureKey);
        } else if (command.equals("C") && signatureKey != null && !offlineRecordings.isEmpty()) {
            send(LICENSING, "2" + offlineRecording() + signatureKey);
        } else if (command.startsWith("A") || command.startsWith("T") && command.length() == 2) {
            display = command.startsWith("A") ? command.substring(1) : typed(display, command.charAt(1));
            send(TK10, "D" + display);
        }
    }

    private static String typed(String line, int key) {
        if (key < 10) {
            return line + key;
        }
        return key == 10 && !line.isEmpty() ? line.substring(0, line.length() - 1) : "";
    }

    private void flash(byte[] command) throws IOException, InterruptedException {
        String text = text(command);
        switch (command.length == 0 ? ' ' : command[0]) {
            case '0':
                send(FLASH, "0" + free("A:") + "," + partitions.get("A:") + "," + free("B:") + "," + partitions.get("B:"));
                break;
            case '1':
                send(FLASH, "1" + (files.remove(normal(text.substring(1))) != null ? "1" : "0"));
                break;
            case '2':
                String partition = normal(text.substring(1) + ":");
                files.keySet().removeIf(f -> f.startsWith(partition + "\\"));
                folders.removeIf(f -> f.startsWith(partition + "\\"));
                send(FLASH, partitions.containsKey(partition) ? "21" : "20");
                break;
            case '3':
                String folder = normal(text.substring(1));
                for (String f : folders) {
                    if (parent(f).equals(folder) && !f.equals(folder)) {
                        send(FLASH, "31" + leaf(f));
                    }
                }
                for (String f : files.keySet()) {
                    if (parent(f).equals(folder)) {
                        send(FLASH, "32" + leaf(f));
                    }
                }
                send(FLASH, "30");
                break;
            case '4':
                upload(command);
                break;
            case '6':
                if (text.startsWith("60")) {
                    download = files.get(normal(text.substring(2)));
                    downloadSent = 0;
                    if (download == null) {
                        send(FLASH, "600");
                        return;
                    }
                }
                if (download == null || downloadSent >= download.length) {
                    download = null;
                    send(FLASH, "62");
                } else {
                    int size = Math.min(CHUNK, download.length - downloadSent);
                    ByteArrayOutputStream chunk = new ByteArrayOutputStream();
                    chunk.write("611".getBytes(StandardCharsets.ISO_8859_1));
                    chunk.write(download, downloadSent, size);
                    downloadSent += size;
                    send(FLASH, chunk.toByteArray());
                }
                break;
            case '7':
                for (String f : files.keySet()) {
                    if (parent(f).equals("A:\\TK10\\TX80\\TARIFF")) {
                        send(FLASH, "72" + leaf(f));
                    }
                }
                send(FLASH, "70");
                break;
            default:
                break;
        }
    }

    /** "40" + path, then "41" + length (2 bytes) + number + sum of the data + data, then "42" + T (a tariff) or O. */
    private void upload(byte[] command) throws IOException, InterruptedException {
        if (command.length < 3) {
            return;
        }
        if (command[1] == '0') {
            String path = normal(text(command).substring(2));
            boolean valid = partitions.containsKey(path.split("\\\\")[0]) && path.contains("\\");
            upload = valid ? path : null;
            uploadData = new ByteArrayOutputStream();
            send(FLASH, valid ? "401" : "400");
        } else if (command[1] == '1' && command.length >= 6 && upload != null) {
            int length = ((command[2] & 0xff) << 8) | (command[3] & 0xff);
            byte sum = 0;
            for (int i = 6; i < command.length; i++) {
                sum += command[i];
            }
            boolean whole = length == command.length - 6 && sum == command[5];
            if (whole) {
                uploadData.write(command, 6, length);
            }
            send(FLASH, whole ? "412" : "411");
        } else if (command[1] == '2') {
            if (upload == null) {
                send(FLASH, "420");
                return;
            }
            String path = upload;
            putFile(path, uploadData.toByteArray());
            upload = null;
            send(FLASH, "421");
            if (command[2] == 'T') {
                Thread.sleep(150);
                send(FLASH, "8250");
                Thread.sleep(150);
                putFile("A:\\TK10\\" + path.substring(3), file(path));
                send(FLASH, "82100");
                send(FLASH, "85");
            }
        }
    }

    private void licensing(String message) throws IOException {
        if (message.isEmpty()) {
            return;
        }
        String body = message.substring(1).replace("\u0000", "");
        if (message.charAt(0) == '0') {
            signatureKey = body;
            send(LICENSING, "1" + status() + signatureKey);
            return;
        }
        int end = body.lastIndexOf('}');
        if (end < 0 || signatureKey == null || !body.substring(end + 1).equals(signatureKey)) {
            return;
        }
        JsonObject answer = JsonParser.parseString(body.substring(0, end + 1)).getAsJsonObject();
        JsonElement data = answer.get("data");
        boolean success = answer.has("success") && answer.get("success").getAsBoolean();
        if (message.charAt(0) == '2' && success && !offlineRecordings.isEmpty()) {
            offlineRecordings.remove(0);
        }
        if (success && data != null && data.isJsonObject() && data.getAsJsonObject().has("available")) {
            recordings = data.getAsJsonObject().get("available").getAsInt();
            send(TK10, "r" + recordings);
        }
        if (!offlineRecordings.isEmpty() && success) {
            send(LICENSING, "2" + offlineRecording() + signatureKey);
        }
    }

    private String status() {
        JsonObject status = new JsonObject();
        status.addProperty("id", name);
        status.addProperty("available", recordings);
        status.addProperty("offline", offlineRecordings.size());
        return status.toString();
    }

    private String offlineRecording() {
        JsonObject recording = new JsonObject();
        recording.addProperty("id", name);
        recording.addProperty("serial", offlineRecordings.get(0));
        return recording.toString();
    }

    // ------------------------------------------------------------------ file system

    private int free(String partition) {
        long used = 0;
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().startsWith(partition + "\\")) {
                used += f.getValue().length;
            }
        }
        return (int) ((partitions.get(partition) * (long) MEGABYTE - used) / MEGABYTE);
    }

    private void mkdirs(String folder) {
        for (String f = folder; f.contains("\\"); f = parent(f)) {
            folders.add(f);
        }
    }

    /** Single backslashes between names, no trailing one: "A:\\\\TX80\\\\TARIFF\\\\" is "A:\TX80\TARIFF". */
    private static String normal(String path) {
        return path.replace("\u0000", "").replaceAll("\\\\+", "\\\\").replaceAll("\\\\$", "");
    }

    private static String parent(String path) {
        return path.contains("\\") ? path.substring(0, path.lastIndexOf('\\')) : "";
    }

    private static String leaf(String path) {
        return path.substring(path.lastIndexOf('\\') + 1);
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ the phone's side

    /** The app's Bluetooth client that opened the socket: the object whose connecting thread this is. */
    private static Object appClient(Thread connecting) {
        for (Field field : connecting.getClass().getDeclaredFields()) {
            if (field.getName().startsWith("this$")) {
                try {
                    field.setAccessible(true);
                    return field.get(connecting);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** Stops the reader threads of the app's clients of this TK10 and clears the app's static link state. */
    private void endAppLinks() {
        for (Object client : appClients) {
            if (client == null) {
                continue;
            }
            try {
                Field started = client.getClass().getDeclaredField("bluetoothStarted");
                started.setAccessible(true);
                started.setBoolean(client, false);
                Field state = client.getClass().getDeclaredField("bluetoothState");
                state.setAccessible(true);
                state.setInt(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getMethodName().equals("readBluetooth")) {
                    thread.getKey().interrupt();
                    break;
                }
            }
        }
        appClients.clear();
    }
}
