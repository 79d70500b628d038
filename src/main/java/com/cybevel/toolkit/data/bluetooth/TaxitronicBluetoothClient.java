/*
 * Connects to one Bluetooth device by MAC address over an insecure RFCOMM socket, then exchanges
 * framed messages with it and reports the results through a listener. startConnection starts a
 * connect thread that makes up to three attempts. On the first success it also starts a reader
 * thread that decodes frames delimited by 0x16 0x02 … 0x16 0x03, where a 0x16 inside a frame is
 * followed by a 0x00 stuffing byte. sendBluetooth builds frames the same way. Command 0x36
 * payloads are RC4-encrypted behind a 5-byte code key, and incoming frames with the high bit set
 * on byte 3 are decrypted through EncryptionManager. All threads share the connection state, the
 * socket, the streams and the parser fields without locking, and bluetoothState is static, so it
 * is shared by every instance.
 */
package com.cybevel.toolkit.data.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionManager;
import com.cybevel.toolkit.data.bluetooth.encryption.RC4;
import com.cybevel.toolkit.data.bluetooth.encryption.tools.Tools;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import javax.inject.Inject;

/**
 * This class will handle the workflow of connecting and sending/receiving data for Bluetooth
 * Communication.
 */

public class TaxitronicBluetoothClient implements BluetoothClient {

    private static final String TAG = TaxitronicBluetoothClient.class.getName();

    //BLUETOOTH CONNECTION
    // 0 = disconnected, 1 = connecting, 2 = connected
    private static int bluetoothState;
    /**
     * Set to true when the reader thread is launched; the reader loop runs while this stays true,
     * so clearing it in stopConnection ends that loop at its next check.
     */
    private boolean bluetoothStarted = false;
    /**
     * Replaced on every connect attempt and closed and nulled by closeSocket.
     */
    private BluetoothSocket socket = null;

    //BLUETOOTH COMMUNICATION
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private Boolean firstPERTXMrequest = true;
    /**
     * Raw bytes from one read call, at most 1024 at a time.
     */
    private byte[] inBuffer = new byte[1024];
    private String deviceMac;
    private Thread localConnect;
    /**
     * Count of bytes stored in inBytes for the frame being parsed; kept as a field so a frame
     * split across several reads continues correctly.
     */
    private int frameLength = 0;
    /**
     * Parser state: 0 waits for 0x16, 1 expects 0x02, 2 is inside the frame body, 3 follows a 0x16
     * in the body.
     */
    private int parseState = 0;
    /**
     * Frame id written into each outgoing frame; it is a byte, so after 0x7F it wraps to 0x80.
     */
    private byte frameCount = (byte) 0;
    private EncryptionManager encryptionManager;
    private BluetoothClient.Listener listener;

    @Inject
    public TaxitronicBluetoothClient(EncryptionManager encryptionManager) {
        this.encryptionManager = encryptionManager;
    }

    /**
     * Returns as soon as the new connect thread is started; the outcome arrives later through
     * listener.onConnected or listener.onDisconnected.
     */
    @Override
    public void startConnection(String deviceMac, Listener listener) {
        this.listener = listener;

        this.deviceMac = deviceMac;

        try {
            if (localConnect != null && localConnect != Thread.currentThread() && localConnect.isAlive()) {
                // Blocks the caller until the previous connect thread has finished its attempts,
                // so two threads never reassign the socket at once; the check against the current
                // thread avoids a self-join when called from that thread.
                localConnect.join();
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, e.getMessage());
        }
        IfacLogger.d(TAG, "startBluetooth()");

        // Must run before start because it replaces localConnect with a new, unstarted thread.
        initLocalConnection();
        localConnect.start();
    }

    @Override
    public void stopConnection() {
        IfacLogger.d(TAG, "closeSocket at: stopConnection");
        // Closing the streams first makes a blocked read in the reader thread throw; that thread
        // then sees bluetoothStarted false and exits.
        closeSocket();
        bluetoothState = 0;
        bluetoothStarted = false;

        if (localConnect != null) {
            // Interrupting makes the retry loop's isInterrupted check fail, so no further attempts
            // are made.
            localConnect.interrupt();
        }

        // Cleared last so no callbacks reach the old listener after stopping.
        listener = null;
    }

    // --------------- ACTIONS ---------------------------------------------
    /**
     * Thread to connect with the Bluetooth Device.
     */
    private void initLocalConnection() {
        // The loop ends on success, after three failed attempts, or on interrupt. For example, if
        // two attempts fail and the third succeeds, there are two 500 ms waits and then
        // onConnected; if all three fail, onDisconnected is reported from the third catch and
        // onConnected is never called.
        localConnect = new Thread() {
            @Override
            public void run() {
                BluetoothAdapter mBluetoothAdapter;
                int intentos = 0;

                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // An ongoing device discovery slows down RFCOMM connections, so it is stopped
                // before any attempt.
                mBluetoothAdapter.cancelDiscovery();

                while (bluetoothState != 2 && intentos < 3 && !isInterrupted()) {
                    try {
                        // State 1 keeps isConnected false and makes sendBluetooth refuse to write
                        // during the attempt.
                        bluetoothState = 1;
                        socket = null;

                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        BluetoothDevice device =
                                mBluetoothAdapter.getRemoteDevice(deviceMac);
                        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

                        socket = device.createInsecureRfcommSocketToServiceRecord(uuid);
                        inputStream = socket.getInputStream();
                        outputStream = socket.getOutputStream();
                        IfacLogger.d(TAG, "localConnect() INI: sock.connect()");

                        // Blocks until the link is up or throws, which sends control to the retry
                        // path below.
                        socket.connect();

                        // Only one reader thread runs per start; on a retry within the same start,
                        // the existing reader simply resumes when the state becomes 2.
                        if (!bluetoothStarted) {
                            bluetoothStarted = true;
                            IfacLogger.d(TAG, "bluetoothStarted=true");

                            //CREATE RUNNABLE TO READ BLUETOOTH
                            new Thread(new Runnable() {
                                public void run() {
                                    readBluetooth();
                                }
                            }).start();
                        }

                        //BT_CONNECTED
                        IfacLogger.d(TAG, "BT_CONNECTED");
                        // Set only after the reader exists; until then the reader just sleeps in
                        // one-second steps.
                        bluetoothState = 2;
                    } catch (Exception e) {
                        intentos++;

                        //SOCKET CLOSE
                        IfacLogger.d(TAG, "closeSocker at: tryCatch");
                        // Releases the partly opened socket and streams before the next attempt
                        // creates new ones.
                        closeSocket();

                        bluetoothState = 0;

                        IfacLogger.d(TAG, "localConnect() EXCEPTION: sock.connect()" + e);
                        // Up to 3 attempts before giving up
                        if (intentos >= 3) {
                            if (listener != null) {
                                listener.onDisconnected();
                            }
                        } else {
                            IfacLogger.d(TAG, "Bluetooth connection retries: " + intentos);
                            delay(500);
                        }
                    }
                }

                if (bluetoothState == 2) {
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            }
        };
    }

    /**
     * Receive bluetooth responses.
     * Bytes received are converted to a byte[] array.
     */
    private void readBluetooth() {
        // Runs on its own thread. It feeds every received byte through the parseState machine and
        // delivers each complete frame to the listener; while not connected it polls once a second
        // instead of reading.
        byte data;
        int bytesRead = 0;
        byte[] inBytes = new byte[1024];

        // We keep in reading state until the bluetooth disconnection occurs
        while (bluetoothStarted) {
            try {
                if (bluetoothState == 2) {
                    // Blocks until data arrives; a return of -1 at end of stream skips the byte
                    // loop.
                    bytesRead = inputStream.read(inBuffer, 0, 1024);

                    if (bytesRead > 0) {
                        for (int i = 0; i < bytesRead; i++) {
                            data = inBuffer[i];
                            switch (parseState) {
                                case 0:
                                    // A 0x16 starts a candidate frame, stored at index 0 so
                                    // delivered frames keep their 0x16 0x02 header.
                                    if (data == 0x16) {
                                        parseState = 1;
                                        frameLength = 0;
                                        frameLength++;
                                        inBytes[0] = 0x16;
                                    }
                                    break;

                                case 1:
                                    // Any byte other than 0x02 right after the opening 0x16 drops
                                    // the candidate frame.
                                    if (data == 0x02) {
                                        parseState = 2;
                                        inBytes[frameLength++] = data;
                                    } else {
                                        parseState = 0;
                                    }
                                    break;

                                case 2:
                                    // Inside the body, 0x16 is an escape whose meaning depends on
                                    // the next byte.
                                    if (data == 0x16) {
                                        parseState = 3;
                                    } else {
                                        // Body bytes are stored only while frameLength is below
                                        // 1023; later bytes are ignored but the frame keeps
                                        // parsing.
                                        if (frameLength < 1023) {
                                            inBytes[frameLength++] = data;
                                        }
                                    }
                                    break;

                                case 3:
                                    // 0x16 0x00 stands for a literal 0x16, 0x16 0x03 ends the
                                    // frame, and 0x16 0x02 restarts it. Any other byte stays
                                    // unstored and parsing remains in state 3.
                                    if (data == 0x00) {
                                        inBytes[frameLength++] = 0x16;
                                        parseState = 2;
                                    } else if (data == 0x03) {
                                        parseState = 0;

                                        // The delivered frame keeps 0x16 0x02, drops the closing
                                        // 0x16 0x03 and the stuffing. For example, the wire bytes
                                        // 16 02 05 36 16 00 41 16 03 give 16 02 05 36 16 41 with
                                        // frameLength 6.
                                        byte[] array = new byte[frameLength];
                                        System.arraycopy(inBytes, 0, array, 0, frameLength);
                                        byte[] array2 = array;

                                        Tools.bytesToHex(array2);

                                        // Comprobamos si hay que desencriptar
                                        if (frameLength >= 6 && (0x80 & array2[3]) != 0) {
                                            byte[] array3 = array2;
                                            String str = Tools.bytesToHex(array3);
                                            //BORRAMOS BITECRYPT
                                            array2[3] &= 0x7F;
                                            // The high bit is cleared first, so the listener sees
                                            // the plain command in byte 3. Decryption removes the
                                            // 5-byte code key, which is why frameLength drops by
                                            // 5.
                                            array2 = decryptTransmission(array2);
                                            frameLength -= 5;
                                            str = Tools.byte2String(array2, 0, array2.length);
                                            str = Tools.bytesToHex(array2);
                                        }

                                        // For unencrypted frames frameLength equals the array
                                        // length.
                                        if (listener != null) {
                                            listener.onMessageReceived(array2, frameLength);
                                        }
                                    } else if (data == 0x02) {
                                        // A fresh 0x16 0x02 inside a frame discards the partial
                                        // frame and starts over with the header already stored.
                                        inBytes[0] = 0x16;
                                        frameLength = 1;
                                        inBytes[frameLength++] = 0x02;
                                        parseState = 1;
                                    }
                                    break;

                                default:
                                    parseState = 0;
                                    break;
                            }     // END switch
                        }     // END for
                    }
                } else {
                    delay(1000);
                }
            } catch (Exception e) {
                // Only the first failure while connected is reported; setting the state to 0 stops
                // later exceptions from reporting again, and the loop then polls until
                // bluetoothStarted is cleared.
                if (bluetoothState == 2) {
                    bluetoothState = 0;
                    e.printStackTrace();
                    IfacLogger.d(TAG, "bluetoothState = BT_DISCONNECTED; socket.close(); " +
                            "socket=null;");

                    if (listener != null) {
                        listener.onDisconnected();
                        // Dropped so this client makes no further callbacks until startConnection
                        // supplies a listener again.
                        listener = null;
                    }

                    //SOCKET CLOSE
                    IfacLogger.d(TAG, "closeSocket at: tryCatch readBluetooth");
                    closeSocket();
                }
            } // FIN CATCH
        } //Fin WHILE
    }


    /**
     * Write using Bluetooth socket.
     *
     * @param command  Command to send
     * @param data     data to send
     * @param dataLong data total long
     * @return true if all ok, false if not
     */
    @Override
    public boolean sendBluetooth(byte command, byte[] data, int dataLong) {
        // Returns false without writing when not connected, when there is no output stream, or
        // when data is empty. An IOException also returns false and marks the link disconnected.
        byte bySum, id;
        int i, at;

        byte[] buf = data;
        // The frame payload is the whole data array.
        int totalLen = buf.length;
        new String(data);

        int crcLen = 0;

        if (bluetoothState == 2) {
            try {
                if ((outputStream != null) && (totalLen > 0)) {

                    // Command 0x36 is encrypted only when EncryptionManager supplies an RC4;
                    // otherwise it is sent in plain form.
                    if (command == (byte) 0x36) {

                        // Encryption is needed in this case
                        RC4 rc4 = encryptionManager.getRC4();

                        if (rc4 != null) {
                            String strAux = Tools.bytesToHex(data);

                            // Encryption affects to command
                            command |= 0x80;

                            // RC4 encrypt the data
                            byte newCrypt[] = rc4.encrypt(data);

                            // Code key to put in field CRYPT
                            byte codeKey[] = rc4.getCodeKey();

                            strAux = Tools.bytesToHex(codeKey);

                            // New data is code key + encrypt data
                            buf = new byte[(codeKey.length + newCrypt.length)];
                            totalLen = codeKey.length + newCrypt.length;
                            System.arraycopy(codeKey, 0, buf, 0, codeKey.length);
                            System.arraycopy(newCrypt, 0, buf, codeKey.length, newCrypt.length);

                            strAux = Tools.bytesToHex(data);
                            strAux = Tools.bytesToHex(new byte[]{command}, 1);
                        }
                    }

                    // Calculate number of 16 (0x16) that are in buffer
                    for (i = 0; i < buf.length; i++) {
                        if (buf[i] == (byte) 0x16) {
                            crcLen++;
                        }
                    }

                    // Calculate LRC and number of 0x16 in it.
                    id = frameCount;
                    if (id == (byte) 0x16) {
                        crcLen++;
                    }
                    // The LRC is the XOR of command, id and the unstuffed payload. For example,
                    // command 0x36, id 0x01 and data {0x41} give 0x36^0x01=0x37, then
                    // 0x37^0x41=0x76.
                    bySum = (byte) (command ^ id);

                    for (i = 0; i < totalLen; i++) {
                        bySum ^= buf[i];
                    }
                    if (bySum == (byte) 0x16) {
                        crcLen++;
                    }

                    /*
                     * LEN + 8 bytes
                     * + (2) STX
                     * + (1) FrameId
                     * + (1) Cmd
                     * + (LEN) Data
                     * + (1) LRC
                     * + (2) ETX
                     * + (1) trailing byte
                     * + (crcLen) one 0x00 stuffing byte after each 0x16
                     */
                    byte bytOut[] = new byte[totalLen + 8 + crcLen];
                    // With that example nothing needs stuffing, so bytOut has 1+8 = 9 bytes: 16 02
                    // 01 36 41 76 16 03 followed by the trailing byte.
                    at = 0;

                    // STX
                    bytOut[at++] = (byte) 0x16;
                    bytOut[at++] = (byte) 0x02;

                    // An id equal to 0x16 gets a 0x00 after it, as the receiver expects.
                    if (id == (byte) 0x16) {
                        bytOut[at++] = id;
                        bytOut[at++] = (byte) 0;
                    } else {
                        bytOut[at++] = id;
                    }

                    // Command, LRC
                    bySum = (byte) (command ^ id);
                    bytOut[at++] = command;

                    // Update frame counter
                    frameCount++;

                    // DATA
                    for (i = 0; i < totalLen; i++) {
                        bytOut[at++] = buf[i];
                        bySum ^= buf[i];
                        if (buf[i] == (byte) 0x16) {
                            bytOut[at++] = (byte) 0;
                        }
                    }

                    // LRC
                    bytOut[at++] = bySum;
                    // A 0x16 LRC is stuffed like any other 0x16.
                    if (bySum == (byte) 0x16) {
                        bytOut[at++] = (byte) 0;
                    }

                    // ETX
                    bytOut[at++] = (byte) 0x16;
                    bytOut[at++] = (byte) 0x03;

                    // The whole buffer is written, including the trailing byte
                    outputStream.write(bytOut, 0, bytOut.length);

                    return true;
                }
            } catch (IOException e) {
                IfacLogger.d(TAG, "Error" + e.getMessage());
                // After a write failure isConnected returns false and later sends are refused; the
                // reader thread is not told here.
                bluetoothState = 0;
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        // Reads the static state, so it reflects the last connection activity of any instance.
        return bluetoothState == 2;
    }

    /**
     * Set Bluetooth Disconnected.
     * Close the socket, input and output stream.
     */
    private void closeSocket() {
        // Closes input, output, then socket, nulling each. An exception stops the remaining closes
        // and leaves those references set; the exception is only printed.
        IfacLogger.d(TAG, "CLOSE SOCKET");
        try {
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
                IfacLogger.d(TAG, "CLOSE INPUTSTREAM");
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
                IfacLogger.d(TAG, "CLOSE OUTPUTSTREAM");
            }
            if (socket != null) {
                socket.close();
                socket = null;
                IfacLogger.d(TAG, "CLOSE SOCKET.close");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sleeps the calling thread for the given time.
     */
    private void delay(final long time) {

        Thread t = new Thread() {
            public void run() {
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Keeps the interrupt for the caller, so a stopped connect thread ends its retries.
                    Thread.currentThread().interrupt();
                }
            }
        };
        // run is called directly rather than start, so the sleep happens on the calling thread and
        // the caller waits for the whole delay.
        t.run();
    }

    /**
     * This method decrypts the data received.
     */
    private byte[] decryptTransmission(byte[] bytes) {
        // Expects bytes as 4 header bytes (0x16, 0x02, id, command), a 5-byte code key, then
        // ciphertext. It uses the key to look up an RC4 and returns the header followed by the
        // plaintext. For example, a 12-byte frame returns 4+3 = 7 bytes. If no RC4 is found, the
        // header is returned with the unchanged remainder; any exception, such as a frame shorter
        // than 9 bytes, returns null.
        byte dataRcv[];
        byte data[] = null;
        byte auxip[] = null;
        RC4 rc4 = null;
        String str;
        byte[] dataAux = bytes;

        try {
            str = Tools.bytesToHex(bytes);

            // Obtain the code key
            dataRcv = new byte[bytes.length - 4];
            System.arraycopy(bytes, 4, dataRcv, 0, dataRcv.length);
            auxip = new byte[5];
            System.arraycopy(dataRcv, 0, auxip, 0, 5);
            rc4 = encryptionManager.getRC4(auxip);      // Get the RC4 with code key of auxip

            // Decrypt the data received
            data = new byte[dataRcv.length - 5];
            System.arraycopy(dataRcv, 5, data, 0, data.length);

            // If RC4class is not null we can decrypt bytes.
            if (rc4 != null) {
                dataRcv = rc4.decrypt(data);
                str = Tools.bytesToHex(dataRcv);
            }

            // Return the command and data decrypt.
            dataAux = new byte[dataRcv.length + 4];
            System.arraycopy(bytes, 0, dataAux, 0, 4);
            System.arraycopy(dataRcv, 0, dataAux, 4, dataRcv.length);
            str = Tools.bytesToHex(dataAux);

            IfacLogger.d(TAG, "RXBUFFER: " + str);
        } catch (Exception e) {
            IfacLogger.d(TAG, "decryptTransmission " + e.getMessage());
            e.printStackTrace();
            return null;
        }
        return dataAux;
    }

    /**
     * This method creates the buffer to send for request a new key.
     *
     * @return byte[] the result
     */
    @Override
    public byte[] requestNewKey() {
        // Builds a 22-byte payload: 'k', the 5-byte code key at indexes 1–5, and the first 16
        // bytes of the secret key at indexes 6–21. Without an RC4 or valid keys, only 'k' is set
        // and the rest stays zero. The secret key must hold at least 16 bytes.
        IfacLogger.d(TAG, "k");
        byte[] buffer = new byte[22];
        buffer[0] = 'k';
        RC4 rc4 = encryptionManager.getRC4();

        if (rc4 != null) {
            byte[] secretKey = rc4.getSecretKey();
            byte[] codeKey = rc4.getCodeKey();
            String strCode;

            if (secretKey != null && codeKey != null && codeKey.length == 5) {
                strCode = Tools.bytesToHex(codeKey);
                IfacLogger.d(TAG, "CODE[" + secretKey.length + "]=" + strCode);
                IfacLogger.d(TAG, "KEY[" + secretKey.length + "]");

                System.arraycopy(codeKey, 0, buffer, 1, 5);
                System.arraycopy(secretKey, 0, buffer, 6, 16);
            } else {
                IfacLogger.d(TAG, "ERROR: key is null");
            }
        }

        return buffer;
    }
}
