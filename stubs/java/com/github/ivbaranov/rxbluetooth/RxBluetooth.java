package com.github.ivbaranov.rxbluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for RxBluetooth (RxJava 1 edition), a library that no registry serves. It holds only the
 * members the app calls, written from its callers (ConnectingDevicesPresenter, DiscoverTK10sPresenter):
 * the work is done by Android's BluetoothAdapter, and each observable emits what the adapter's
 * broadcasts carry, with a receiver registered on subscribe and unregistered on unsubscribe.
 */
public class RxBluetooth {

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public RxBluetooth(Context context) {
        this.context = context;
    }

    public boolean isBluetoothAvailable() {
        return bluetoothAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothAdapter.isEnabled();
    }

    public boolean startDiscovery() {
        return bluetoothAdapter.startDiscovery();
    }

    public boolean cancelDiscovery() {
        return bluetoothAdapter.cancelDiscovery();
    }

    /**
     * Each device found by a discovery.
     */
    public Observable<BluetoothDevice> observeDevices() {
        return observe(new IntentFilter(BluetoothDevice.ACTION_FOUND), new Func1<Intent, BluetoothDevice>() {
            @Override
            public BluetoothDevice call(Intent intent) {
                return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            }
        });
    }

    /**
     * The action of each discovery start and finish: ACTION_DISCOVERY_STARTED or ACTION_DISCOVERY_FINISHED.
     */
    public Observable<String> observeDiscovery() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        return observe(filter, new Func1<Intent, String>() {
            @Override
            public String call(Intent intent) {
                return intent.getAction();
            }
        });
    }

    /**
     * Each new adapter state: STATE_OFF, STATE_TURNING_ON, STATE_ON or STATE_TURNING_OFF.
     */
    public Observable<Integer> observeBluetoothState() {
        return observe(new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), new Func1<Intent, Integer>() {
            @Override
            public Integer call(Intent intent) {
                return intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            }
        });
    }

    private <T> Observable<T> observe(final IntentFilter filter, final Func1<Intent, T> value) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        subscriber.onNext(value.call(intent));
                    }
                };
                context.registerReceiver(receiver, filter);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        context.unregisterReceiver(receiver);
                    }
                }));
            }
        });
    }
}
