/*
 * Manages a serial-port (RFCOMM) Bluetooth link to one device chosen by MAC address, framing
 * outgoing commands and unframing incoming ones. startConnection runs a connect thread that makes
 * up to three attempts. That thread starts a single reader thread on the first success and then
 * reports onConnected or onErrorStartingConnection. The static bluetoothState (0 disconnected, 1
 * connecting, 2 connected) gates both sendBluetooth and the reader loop. The socket and stream
 * fields are shared across these threads. Frames begin 0x16 0x02 and end 0x16 0x03, and a 0x16
 * inside the body is followed by 0x00 so it is not read as a marker.
 */
package com.cybevel.toolkit.data.bluetooth.tk10;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import javax.inject.Inject;

public class TK10BluetoothClient {

    private static final String TAG = "TK10BluetoothClient";

    private Context context;

    private TK10BluetoothClientInterface.Listener listener;
    private String deviceMac;

    /**
     * Static, so every instance of this class reads and writes the same state.
     */
    private static volatile int bluetoothState;

    private BluetoothSocket socket = null;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private Thread localConnect;

    /**
     * Set on the first successful connect and never reset here. The one reader thread therefore
     * keeps looping after disconnects and idles while the state is not 2.
     */
    private boolean bluetoothStarted = false;

    /**
     * The raw read buffer, the decoder's message length and its escape state persist across reads,
     * so a frame split over two reads is still reassembled.
     */
    private byte[] inBuffer = new byte[1024];    // Buffer for input characters
    private int messageLength = 0;
    private int escapeState = 0;

    @Inject public TK10BluetoothClient(Context context){
        this.context = context;
    }

    /**
     * Does not check bluetoothState. The streams are assigned before socket.connect(), so this can
     * return true during a connect attempt.
     */
    public boolean isTK10BluetoothConnectionAlive() {
        return socket != null && inputStream != null && outputStream != null;
    }

    public void startConnection(String deviceMac, TK10BluetoothClientInterface.Listener listener) {

        this.listener = listener;
        this.deviceMac = deviceMac;

        try {
            // Waits for a previous connect thread to finish, but never joins the current thread,
            // which would block forever. An interrupted join is only logged.
            if(localConnect != null && localConnect != Thread.currentThread() && localConnect.isAlive()) {
                localConnect.join();
            }
        } catch (Exception ef){
            IfacLogger.d(TAG, ef.getMessage());
        }
        // A fresh Thread is built on each call because a Thread can be started only once.
        initLocalConnection();

        IfacLogger.d(TAG, "startBluetooth()");
        localConnect.start();
    }

    // Initilize a new connection

    private void initLocalConnection(){

        localConnect = new Thread() {

            @Override
            public void run() {

                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Discovery is cancelled first because an ongoing scan slows RFCOMM connections.
                bluetoothAdapter.cancelDiscovery();

                int count = 0;
                // If the shared state is already 2 when this thread starts, no attempt is made and
                // onConnected is reported at once.
                while (bluetoothState != 2 && count < 3){ //BT_CONNECTED
                    try {
                        bluetoothState = 1; //BT_CONNECTING;

                        if(socket != null) {
                            socket = null;
                        }

                        BluetoothDevice bluetoothDevice =
                                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac);

                        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");// This UUID is for serial port

                        socket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(uuid);
                        inputStream = socket.getInputStream();
                        outputStream = socket.getOutputStream();

                        IfacLogger.d(TAG, "localConnect() INI: sock.connect()");
                        // Blocks until connected. A failure throws into the catch, which counts
                        // the attempt.
                        socket.connect();

                        if (!bluetoothStarted) {
                            bluetoothStarted = true;

                            IfacLogger.d(TAG, "bluetoothStarted = true");
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    readBluetooth();
                                }
                            }).start();
                        }

                        IfacLogger.d(TAG, "BT_CONNECTED");
                        bluetoothState = 2; //BT_CONNECTED;

                    } catch(Exception ex) {
                        // Each failed attempt closes the streams, marks the link disconnected and
                        // waits one second. After the third failure count is 3, the loop ends with
                        // state 0 and onErrorStartingConnection fires.
                        count++;
                        closeSocket();

                        bluetoothState = 0; //BT_DISCONNECTED;

                        IfacLogger.d(TAG, "localConnect() EXCEPTION: sock.connect()" + ex);

                        delay(1000);
                    }
                }

                if (bluetoothState == 2) { //BT_CONNECTED
                    if(listener != null) {
                        listener.onConnected();
                    }
                } else {
                    closeSocket();
                    if(listener != null) {
                        listener.onErrorStartingConnection();
                    }
                }
            }
        };
    }

    /**
     * Closes the input stream, then the output stream, then the socket, nulling each one so
     * repeated calls do nothing. If a close throws, it returns false and the resources after it
     * stay open.
     */
    private boolean closeSocket(){
        try {
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }

            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }

            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception ex0) {
            ex0.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the state is 2, an output stream exists and the payload is non-empty.
     * A null or empty payload sends nothing and returns false. An IOException sets the state to 0
     * but neither closes the socket nor notifies the listener.
     */
    public boolean sendBluetooth(byte commandNumber, byte[] payloadBuff) {

        int payloadSize = 0;
        String payloadString = "";

        if(payloadBuff != null) {
            payloadSize = payloadBuff.length;
            // Decoded with the platform charset and used only for the log check below.
            payloadString = new String(payloadBuff);
        }

        if(bluetoothState == 2) //BT_CONNECTED
        {
            try {
                if (outputStream != null && payloadSize > 0) {
                    byte checksum;
                    int MessageLenFinal = 0;

                    // Calcular la longitud del mensaje con numero de bytes ESCAPE = 0x16
                    for (int m = 0; m < payloadSize; m++) {
                        if (payloadBuff[m] == 0x16)
                            MessageLenFinal++;
                    }

                    // The buffer holds the payload plus one byte per 0x16 plus nine, and the whole
                    // buffer is written, so any slot not filled below goes out as 0x00.
                    int msgLen = payloadSize + 9 + MessageLenFinal;

                    byte[] msgBuff = new byte[msgLen];

                    //Stuffing
                    int currentByteIndex = 0;
                    int ptr = 0;
                    checksum = 0;

                    msgBuff[ptr++] = 0x16;              // ESC byte
                    msgBuff[ptr++] = 0x02;              // STX byte
                    msgBuff[ptr++] = 0x00;              // Destination
                    msgBuff[ptr++] = commandNumber;     // Command
                    // The checksum XORs the destination, the command and the unstuffed payload,
                    // excluding the markers. For command 0x05 and payload {0x16} it is 0x05^0x16 =
                    // 0x13, and the frame is 16 02 00 05 16 00 13 16 03.
                    checksum = (byte) (checksum ^ 0x00);// Destination
                    checksum = (byte) (checksum ^ commandNumber);              // Command

                    // Write data payload
                    int dataBytesCount = payloadSize;
                    while (dataBytesCount > 0) {
                        byte cByte = payloadBuff[currentByteIndex++];
                        msgBuff[ptr++] = cByte;
                        // The 0x00 after a payload 0x16 tells the receiver it is data, not the
                        // start of a marker.
                        if (cByte == 0x16) {
                            msgBuff[ptr++] = 0;
                        }
                        checksum = (byte) (checksum ^ cByte);
                        dataBytesCount--;
                    }

                    msgBuff[ptr++] = checksum;
                    // The checksum gets the same stuffing when it equals 0x16.
                    if (checksum == 0x16) {
                        msgBuff[ptr++] = 0;
                    }

                    msgBuff[ptr++] = 0x16; // ESC byte
                    msgBuff[ptr] = 0x03; // ETX byte

                    outputStream.write(msgBuff, 0, msgLen);

                    if("a1".equals(payloadString)) {
                        IfacLogger.d(TAG, "sendBluetooth: frame sent");
                    }

                    return true;
                }
            } catch (IOException e) {
                IfacLogger.d(TAG, "Error" + e.getMessage());
                bluetoothState = 0; //BT_DISCONNECTED;
            }
        }
        return false;
    }

    /**
     * Leaves bluetoothState as it is. While the state is 2, the reader's pending read then fails,
     * which sets the state to 0 and fires onDisconnected.
     */
    public boolean closeConnection() {

        return closeSocket();

    }

    /**
     * Decodes frames with a state machine. State 0 waits for 0x16, state 1 needs 0x02, state 2
     * collects the body and state 3 follows an escape byte. A delivered message keeps the leading
     * 16 02 and drops the trailer, so 16 02 00 05 16 00 13 16 03 arrives as 16 02 00 05 16 13 with
     * length 6.
     */
    private void readBluetooth() {

        int count = 0;
        byte[] msg = new byte[1024];
        while (bluetoothStarted) {
            try {
                if (bluetoothState == 2) { //BT_CONNECTED
                    count = inputStream.read(inBuffer, 0, 1024);
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            byte currentByte = inBuffer[i];

                            switch (escapeState) {
                                case 0:
                                    if (currentByte == 0x16) {
                                        escapeState = 1;
                                        messageLength = 0;
                                        msg[messageLength++] = 0x16;
                                    }
                                    break;

                                case 1:
                                    if (currentByte == 0x02) {
                                        escapeState = 2;
                                        msg[messageLength++] = currentByte;
                                    } else {
                                        escapeState = 0;
                                    }
                                    break;

                                case 2:
                                    if (currentByte == 0x16) {
                                        escapeState = 3;
                                    } else if (messageLength < msg.length - 1) {
                                        msg[messageLength++] = currentByte;
                                    }
                                    break;

                                case 3:
                                    if (currentByte == 0x00) {
                                        if (messageLength < msg.length) {
                                            msg[messageLength++] = 0x16;
                                        }
                                        escapeState = 2;
                                    } else if (currentByte == 0x03) {
                                        escapeState = 0;

                                        byte[] finalMsg = new byte[messageLength];

                                        System.arraycopy(msg, 0, finalMsg, 0, messageLength);

                                        if(listener != null) {
                                            // Called on the reader thread, not the thread that
                                            // started the connection.
                                            listener.onMessageReceived(finalMsg, messageLength);
                                        }
                                    } else if (currentByte == 0x02)
                                    {
                                        // A new 0x16 0x02 inside a frame drops the partial frame
                                        // and starts a new one.
                                        escapeState = 1;
                                        messageLength = 0;
                                        msg[messageLength++] = 0x16;
                                        msg[messageLength++] = currentByte;
                                    }
                                    break;

                                default: //ESTADO INCORRECTO
                                    escapeState = 0;
                            }
                        }
                    }
                } else { //ESTADO NORMAL SIN COMUNICACION BLUETOOTH
                    // Polls once a second while there is no connection.
                    delay(1000);
                }
            } catch (Exception ex2) {
                // Reacts only when the link was connected. The listener is nulled after
                // onDisconnected, so there are no further callbacks until startConnection sets a
                // new one.
                if (bluetoothState == 2) { //BT_CONNECTED
                    bluetoothState = 0; //BT_DISCONNECTED;
                    ex2.printStackTrace();
                    IfacLogger.d(TAG, "bluetoothState = BT_DISCONNECTED; socket.close(); socket=null;");

                    if( listener != null) {
                        listener.onDisconnected();
                        listener = null;
                    }

                    closeSocket();
                }

            }
        }
    }

    private void delay(final long millis) {
        // run() is called instead of start(), so the sleep blocks the calling thread. An interrupt
        // is printed and swallowed.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.run();
    }
}
