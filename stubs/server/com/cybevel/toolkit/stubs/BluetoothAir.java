package com.cybevel.toolkit.stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the radio around the phone and the part of Android's Bluetooth stack that talks over it, which
 * Robolectric's shadows leave out: which devices are in range, the discovery broadcasts (started, one "found" per
 * device in range, finished), pairing (the pairing request broadcast, the PIN the app sets checked against the
 * device's own, the bond-state broadcast), removing a bond (its bond-state broadcast too) and RFCOMM sockets whose
 * other end is a {@link Remote} device in range (a {@link TaximeterDevice}, a {@link TK10Device}). Robolectric's
 * ShadowBluetoothAdapter/ShadowBluetoothDevice keep the rest of the adapter and device state.
 *
 * <p>Use: {@code @Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})} on the test, then
 * {@link #inRange} (and {@link #pairedBefore} for devices bonded before the test).
 */
public final class BluetoothAir {

    private static final Map<String, String> names = new LinkedHashMap<>();
    private static final Map<String, Remote> devices = new LinkedHashMap<>();
    /** The current scan; a stopped scan, or one of an earlier test, reports nothing. */
    private static int scan;

    private BluetoothAir() {
    }

    /** These devices, and nothing else, are in range from now on. */
    public static synchronized void inRange(Remote... inRange) {
        scan++;
        names.clear();
        devices.clear();
        for (Remote device : inRange) {
            names.put(device.address, device.name);
            devices.put(device.address, device);
        }
    }

    /** Another device in range (a phone...) that discovery finds and that accepts no connection. */
    public static synchronized void alsoInRange(String name, String address) {
        names.put(address, name);
    }

    /** The device goes out of range: discovery no longer finds it, its link ends and no socket reaches it. */
    public static void outOfRange(Remote device) throws InterruptedException {
        synchronized (BluetoothAir.class) {
            names.remove(device.address);
            devices.remove(device.address);
        }
        device.dropLink();
    }

    /** Whether the app has a socket open to a device in range. */
    public static synchronized boolean anyLinked() {
        return devices.values().stream().anyMatch(Remote::isLinked);
    }

    /** The phone was paired with the device before. */
    public static void pairedBefore(Remote device) {
        BluetoothDevice remote = remote(device.address);
        ((ShadowBluetoothDevice) Shadow.extract(remote)).setBondState(BluetoothDevice.BOND_BONDED);
        bond(remote, true);
    }

    private static synchronized BluetoothDevice remote(String address) {
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(remote)).setName(names.get(address));
        return remote;
    }

    private static synchronized Remote device(String address) {
        return devices.get(address);
    }

    private static void bond(BluetoothDevice remote, boolean bond) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        if (bond) {
            bonded.add(remote);
        } else {
            bonded.remove(remote);
        }
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setBondedDevices(bonded);
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /**
     * Discovery finds the devices in range. Like a real scan, it reports them a while after it starts, on the main
     * thread: the app listens from a background thread, and a report made within startDiscovery() reached no one when
     * that thread was late.
     */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {

        private static final long SCAN_MILLIS = 500;

        @Implementation
        @Override
        protected boolean startDiscovery() {
            super.startDiscovery();
            int started = ++scan;
            Handler main = new Handler(Looper.getMainLooper());
            Thread scanning = new Thread(() -> {
                try {
                    Thread.sleep(SCAN_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                main.post(() -> report(started));
            });
            scanning.setDaemon(true);
            scanning.start();
            return true;
        }

        /** A scan stopped reports nothing more. */
        @Implementation
        @Override
        protected boolean cancelDiscovery() {
            scan++;
            return super.cancelDiscovery();
        }

        private void report(int started) {
            if (started != scan) {
                return;
            }
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
            String[] addresses;
            synchronized (BluetoothAir.class) {
                addresses = names.keySet().toArray(new String[0]);
            }
            for (String address : addresses) {
                broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, remote(address)));
            }
            super.cancelDiscovery();
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }
    }

    /** Pairing with a device in range, and RFCOMM sockets to it. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {

        @RealObject
        BluetoothDevice real;

        /**
         * The stack learns the device's name, asks the app for the PIN, then bonds only if it is the device's own; a
         * bond already made or under way is left as it is.
         */
        @Implementation
        @Override
        protected boolean createBond() {
            Remote device = device(real.getAddress());
            if (device == null || getBondState() != BluetoothDevice.BOND_NONE) {
                return device != null;
            }
            setName(device.name);
            setBondState(BluetoothDevice.BOND_BONDING);
            broadcast(new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST).putExtra(BluetoothDevice.EXTRA_DEVICE, real)
                    .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.PAIRING_VARIANT_PIN));
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean accepted = getPin() != null && device.pin.equals(new String(getPin()));
                setBondState(accepted ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
                if (accepted) {
                    bond(real, true);
                }
                bondStateChanged();
            });
            return true;
        }

        /** The phone forgets the bond: the bond state goes back to none, and the stack broadcasts it. */
        @Implementation
        @Override
        protected boolean removeBond() {
            if (getBondState() != BluetoothDevice.BOND_BONDED) {
                return false;
            }
            setBondState(BluetoothDevice.BOND_NONE);
            bond(real, false);
            new Handler(Looper.getMainLooper()).post(this::bondStateChanged);
            return true;
        }

        private void bondStateChanged() {
            broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, real)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, getBondState()));
        }

        /** A socket whose other end is the device in range at this address; connecting fails unless it is in range and bonded. */
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            Remote device = device(real.getAddress());
            if (device == null || getBondState() != BluetoothDevice.BOND_BONDED) {
                ((ShadowBluetoothSocket) Shadow.extract(socket)).setConnectException(new IOException("read failed, socket might closed or timeout"));
            } else {
                device.connect(socket);
            }
            return socket;
        }
    }

    /**
     * A device in range of the phone, named "TYPE-SERIAL", with its Bluetooth address and pairing PIN, that answers on
     * the other end of the app's socket. Both device families frame their messages alike (the app's
     * TaxitronicBluetoothClient and TK10BluetoothClient): 0x16 0x02, a frame id or address byte, a command or channel
     * byte, the payload, the XOR of all three, 0x16 0x03, with each 0x16 inside sent as 0x16 0x00. This class hands the
     * app's checked frames to {@link #received}, after the latency of the link, and {@link #send} frames an answer.
     */
    public abstract static class Remote {

        public final String name;
        public final String address;
        public String pin;
        /** What a request takes over the air and in the device before its answer starts, in milliseconds. */
        public long latencyMillis = 30;

        private volatile BluetoothSocket socket;
        private volatile Thread link;
        private OutputStream toApp;

        /** The factory PIN: CRC16 (0x1021, start 0) of the serial number as 4 little-endian bytes, 6 digits. */
        protected Remote(String name, String address) {
            this.name = name;
            this.address = address;
            long serial = Long.parseLong(name.substring(name.indexOf('-') + 1));
            int crc = 0;
            for (int i = 0; i < 4; i++) {
                crc ^= (int) ((serial >> (8 * i)) & 0xFF) << 8;
                for (int bit = 0; bit < 8; bit++) {
                    crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
                }
            }
            this.pin = String.format("%06d", crc);
        }

        /** A frame from the app: its command (or channel) and payload. */
        protected abstract void received(int command, byte[] payload) throws IOException, InterruptedException;

        /** Whether a socket of the app is open to this device. */
        public boolean isLinked() {
            Thread serving = link;
            return serving != null && serving.isAlive();
        }

        /** The radio link breaks: both ends of the socket close, and the app's read of it fails. */
        public void dropLink() throws InterruptedException {
            Thread serving = link;
            BluetoothSocket open = socket;
            socket = null;
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                    // closed already
                }
            }
            if (serving != null) {
                serving.join(2000);
            }
        }

        /** The app opened a socket to this device: answer on its other end until the socket closes. */
        protected synchronized void connect(BluetoothSocket socket) {
            ShadowBluetoothSocket ends = Shadow.extract(socket);
            InputStream fromApp = ends.getOutputStreamSink();
            this.socket = socket;
            toApp = ends.getInputStreamFeeder();
            link = new Thread(() -> serve(socket, fromApp, toApp), "stand-in " + name);
            link.setDaemon(true);
            link.start();
        }

        /** Sends a frame to the app: its first byte (frame id or address), its command (or channel) and payload. */
        protected synchronized void send(int first, int command, byte[] payload) throws IOException {
            byte[] body = new byte[payload.length + 2];
            body[0] = (byte) first;
            body[1] = (byte) command;
            System.arraycopy(payload, 0, body, 2, payload.length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x16);
            out.write(0x02);
            byte checksum = 0;
            for (byte b : body) {
                stuffed(out, b);
                checksum ^= b;
            }
            stuffed(out, checksum);
            out.write(0x16);
            out.write(0x03);
            toApp.write(out.toByteArray());
            toApp.flush();
        }

        private static void stuffed(ByteArrayOutputStream out, byte b) {
            out.write(b);
            if (b == 0x16) {
                out.write(0x00);
            }
        }

        /** Reads the app's frames until the socket closes or the link drops. */
        private void serve(BluetoothSocket socket, InputStream fromApp, OutputStream pipe) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int state = 0;
            boolean opened = false;
            try {
                while (true) {
                    opened |= socket.isConnected();
                    // What the app wrote before it closed the socket still arrives, as on a real link.
                    if (this.socket != socket || opened && !socket.isConnected() && fromApp.available() == 0) {
                        return;
                    }
                    // The app writes without flushing, which leaves a blocking read of the pipe asleep for up to a second.
                    if (fromApp.available() == 0) {
                        Thread.sleep(2);
                        continue;
                    }
                    int count = fromApp.read(buffer, 0, Math.min(buffer.length, fromApp.available()));
                    for (int i = 0; i < count; i++) {
                        byte b = buffer[i];
                        if (state == 0) {
                            state = b == 0x16 ? 1 : 0;
                        } else if (state == 1) {
                            state = b == 0x02 ? 2 : 0;
                            frame.reset();
                        } else if (state == 2) {
                            if (b == 0x16) {
                                state = 3;
                            } else {
                                frame.write(b);
                            }
                        } else if (b == 0x00) {
                            frame.write(0x16);
                            state = 2;
                        } else {
                            state = b == 0x02 ? 2 : 0;
                            if (b == 0x03) {
                                checked(frame.toByteArray());
                            }
                            frame.reset();
                        }
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the link is gone
            } finally {
                wakeAppReader(Thread.currentThread(), pipe);
            }
        }

        private void checked(byte[] frame) throws IOException, InterruptedException {
            byte checksum = 0;
            for (byte b : frame) {
                checksum ^= b;
            }
            if (frame.length > 2 && checksum == 0) {
                Thread.sleep(latencyMillis);
                received(frame[1] & 0xFF, Arrays.copyOfRange(frame, 2, frame.length - 1));
            }
        }

        /**
         * A closed link ends the app's blocked read at once, as Android's socket does, with an IOException: the pipe
         * only notices that this thread (its writer) has ended when woken, three times.
         */
        private static void wakeAppReader(Thread serving, OutputStream pipe) {
            Thread waker = new Thread(() -> {
                try {
                    serving.join();
                    for (int i = 0; i < 3; i++) {
                        pipe.flush();
                        Thread.sleep(5);
                    }
                } catch (IOException | InterruptedException e) {
                    // nothing left to wake
                }
            });
            waker.setDaemon(true);
            waker.start();
        }
    }
}
