/*
 * Imitates a taximeter behind the BluetoothClient interface with no radio involved.
 * startConnection keeps the listener and reports the connection at once. sendBluetooth then
 * switches on the function id and the leading payload byte and answers synchronously by calling
 * sendToToolkit, which hands framed text back to that listener. Ticket, version and name state is
 * kept by the injected repository and looked up with the ConnectingDevice given to
 * setConnectingDevice. setConnectingDevice and startConnection must therefore both run before any
 * sendBluetooth call that replies or touches the repository.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import com.cybevel.toolkit.data.bluetooth.BluetoothClient;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

public class FakeTaximeter implements BluetoothClient {

    private static final String TAG = FakeTaximeter.class.getSimpleName();
    /**
     * Source and sink for the simulated ticket, version and name; most replies that carry data
     * read from it.
     */
    FakeTaximeterDataRepository fakeTaximeterDataRepository;
    /**
     * Receives every reply produced by sendToToolkit; it stays null until startConnection runs.
     */
    private Listener listener;
    /**
     * Set to true by the function-52 branch; nothing in this class reads it.
     */
    private boolean ok = false;
    /**
     * Key passed to the repository for ticket and version lookups. It must be set before those
     * commands arrive.
     */
    private ConnectingDevice connectingDevice;

    @Inject
    public FakeTaximeter(FakeTaximeterDataRepository fakeTaximeterDataRepository) {
        this.fakeTaximeterDataRepository = fakeTaximeterDataRepository;
    }

    //region Public methods

    public void setConnectingDevice(ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;
    }

    //endregion

    //region Implementation of abstract methods

    private void delay(long millis){
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.run();
    }

    @Override
    public void startConnection(String deviceDirection, Listener listener) {
        this.listener = listener;
        listener.onConnected();
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void stopConnection() {
        // No-op
    }

    @Override
    public boolean sendBluetooth(byte function_id, byte[] message, int message_size) {

        switch (function_id) {
            case 48: {

                switch (message[0]) {
                    case 81: {
                        // Skips the command byte and the byte after it, so only bytes 2 onward
                        // count as the ticket text.
                        String step = byte2String(message, 2, message.length);
                        String[] dates = step.split(",");
                        // The ticket needs exactly 26 comma-separated fields, so 25 commas. With
                        // any other count, saveTicket is never called because && short-circuits,
                        // and the reply is Q0. A save that fails also gives Q0.
                        if (dates.length == 26
                                && fakeTaximeterDataRepository.saveTicket(step, connectingDevice)) {
                            // Blocks the caller for two seconds before the success reply.
                            delay(2000);
                            sendToToolkit((byte) 0x30, "Q1");
                        } else {
                            sendToToolkit((byte) 0x30, "Q0");
                        }
                        break;
                    }
                    case 99: {
                        // Always returns the same fixed configuration string; nothing in the
                        // request is read.
                        sendToToolkit((byte)0x30, "c,+34600000000,taximeter.example,V,V,172.18" +
                                ".5.31,3600,0,0,0,0,0,0,0,1,0,1,1,0,0,0,0,172.18.5.11,0,0,0," +
                                "1,1,0,172.18.2.41,8080,16,00,00,00,00,00,0");
                        break;
                    }
                    case 112: {
                        /* Deprecated in this implementation */
                        IfacLogger.d(TAG, ("SAM deprecated transmission received"));
                        break;
                    }
                    case 113: {
                        // Reply is "q," followed by the stored ticket text for the current device.
                        sendToToolkit((byte)0x30,"q,"+
                                fakeTaximeterDataRepository.getTicket(connectingDevice));
                        break;
                    }
                    case 118: {
                        // Unlike the ticket reply, no comma separates the prefix from the version
                        // text.
                        sendToToolkit((byte)0x30,"v"+
                                fakeTaximeterDataRepository.getVersion(connectingDevice));
                        break;
                    }
                    case 84: {
                        sendToToolkit((byte)0x30,"TO");
                        break;
                    }
                    case 117: {
                        sendToToolkit((byte)0x30,"uO");
                        break;
                    }
                    case 66: {
                        // This acknowledgement goes out under function id 0x34, not the 0x30 of
                        // the request.
                        sendToToolkit((byte)0x34,"BO");
                        break;
                    }
                    case 67: {
                        // Everything after the first byte selects the model name, so "1" saves
                        // BG40 and "6" saves BG40i. Any other text saves nothing and sends no
                        // reply. saveName is not given connectingDevice.
                        String step = byte2String(message, 1, message.length);
                        switch (step) {
                            case "1": {
                                fakeTaximeterDataRepository.saveName("BG40");
                                break;
                            }
                            case "2": {
                                fakeTaximeterDataRepository.saveName("GP70");
                                break;
                            }
                            case "3": {
                                fakeTaximeterDataRepository.saveName("BL60");
                                break;
                            }
                            case "6": {
                                fakeTaximeterDataRepository.saveName("BG40i");
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 66: {
                String step;
                // 67 matches the leading character of every keyword below. The message then needs
                // at least 6 bytes for the keyword read.
                if (message[0] == 67) {
                    step = byte2String(message, 0, 6);
                    String[] dates;
                    switch (step) {
                        case "CFGGEN": {
                            // The whole message is split, so the keyword counts as the first
                            // field. For example, "CFGINS,a,b,c,d" yields 5 fields and passes the
                            // CFGINS check. Below a threshold, nothing is sent.
                            dates = byte2String(message, 0, message.length).split("," );;
                            if (dates.length >= 18) sendToToolkit((byte)0x42,"CG");
                            break;
                        }
                        case "CFGSEG": {
                            dates = byte2String(message, 0, message.length).split("," );;
                            if (dates.length >= 8) sendToToolkit((byte)0x42,"CS");
                            break;
                        }
                        case "CFGPRI": {
                            dates = byte2String(message, 0, message.length).split("," );;
                            if (dates.length >= 13) sendToToolkit((byte)0x42,"CM");
                            break;
                        }
                        case "CFGINS": {
                            dates = byte2String(message, 0, message.length).split("," );;
                            if (dates.length >= 5) sendToToolkit((byte)0x42,"CI");
                            break;
                        }
                        case "CONFIG": {
                            dates = byte2String(message, 0, message.length).split("," );;                           if (dates.length >= 11) sendToToolkit((byte)0x42,"CP");
                            break;
                        }
                        case "CFGSFT": {
                            dates = byte2String(message, 0, message.length).split("," );
                            if (dates.length >= 40) sendToToolkit((byte)0x42,"CF");
                            break;
                        }
                    }
                }
                break;
            }
            case 52: {
                switch (message[0]) {
                    case 82: {
                        // Only records the flag; no reply is sent.
                        this.ok = true;
                        break;
                    }
                    case 69: {
                        sendToToolkit((byte)0x34,"EO");
                        break;
                    }
                    case 71: {
                        sendToToolkit((byte)0x34,"GO");
                        break;
                    }
                }
                break;
            }
            case 69: {
                if (message[0] == 84) {
                    sendToToolkit((byte)0x45,"TO");
                }
                break;
            }
            case 55: {
                // This branch tests the second byte, so message needs at least two bytes. The
                // reply goes out under function id 0x41.
                if (message[1] == 83) {
                    sendToToolkit((byte)0x41,"O_");
                }
                break;
            }
        }
        return false;
    }


    @Override
    public byte[] requestNewKey() {
        // An empty key; no key exchange is simulated.
        return new byte[0];
    }


    //endregion

    //region Private methods

    private String byte2String(byte[] bytes, int start, int end) {
        // Casts each byte straight to a char over the range start to end, with end exclusive. This
        // is one char per byte, so it only round-trips single-byte text.
        StringBuilder read = new StringBuilder();
        for (int i = start; i < end; i++) {
            read.append((char) bytes[i]);
        }
        return read.toString();
    }

    private void sendToToolkit(byte function_id, String message) {
        // Frames the reply as "__2", then the function id as one char, then the text. For example,
        // sendToToolkit(0x34, "BO") produces 6 chars.
        message = "__2" + (char)function_id + message;
        // The length passed is the char count, which equals the byte count only when getBytes
        // encodes every char as a single byte.
        listener.onMessageReceived(message.getBytes(), message.length());
    }

    //end
}
