/*
 * Lists the bonded Bluetooth devices in a list view built in code. A tap stores the chosen address
 * through UserPrefs and finishes the activity with that address as its result. The visible labels
 * and the addresses field are filled in the same loop, so a tapped position indexes straight into
 * addresses.
 */
package com.cydelio.se.views.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cydelio.se.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices. The chosen printer's address is saved as the device key and
 * returned under DEVICE_KEY with RESULT_OK.
 */
public class DeviceListActivity extends Activity {
    public static final String DEVICE_KEY = "device_address";

    /**
     * Row i's address is entry i here, which keeps the lookup by click position valid.
     */
    private final List<String> addresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cancelled result is set before anything else, so leaving without a tap returns
        // RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        List<String> names = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth has no default adapter, and the list is then shown empty.
        if (bluetoothAdapter != null) {
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                // Each label is two lines, the device name above its address.
                names.add(device.getName() + "\n" + device.getAddress());
                addresses.add(device.getAddress());
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String address = addresses.get(position);
            new UserPrefs(this).setDeviceKey(address);
            Intent result = new Intent();
            result.putExtra(DEVICE_KEY, address);
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(listView);
    }
}
