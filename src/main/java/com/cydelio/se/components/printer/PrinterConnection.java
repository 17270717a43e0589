/*
 * Holds one process-wide Bluetooth link to a receipt printer and prints bitmaps over it. connect,
 * printImage and reset only queue runnables on a single daemon thread. As a result, socket and
 * output are touched only by that thread, and the calls take effect in the order they were made.
 * Callers learn the outcome from handler messages or by polling isConnectionFailed. toRaster turns
 * a bitmap into 1-bit raster bands, and isDark chooses each dot.
 */
package com.cydelio.se.components.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Link to a Bluetooth receipt printer (serial port profile) that prints bitmaps as ESC/POS
 * raster images. Work runs in order on one background thread, so a print queued right after
 * connect waits for the connection. State changes go to the handler as messages whose data
 * holds "flag" 32 and the new "state".
 */
public class PrinterConnection {

    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * These values travel as "state" in the handler message, so the receiving side must compare
     * against the same numbers.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;

    private static final int MESSAGE_STATE_CHANGE = 32;
    // rows sent per raster command; small bands fit the buffers of small printers
    private static final int BAND_HEIGHT = 256;

    /**
     * Created lazily in getInstance. That method is synchronized, so two threads calling it first
     * cannot create two connections.
     */
    private static PrinterConnection instance;

    /**
     * A single thread keeps connect, print and reset in the order they were called. Marking it
     * daemon keeps it from holding the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "printer");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * May be null; notifyState then drops the message without error.
     */
    private Handler handler;
    private BluetoothSocket socket;
    private OutputStream output;
    /**
     * Volatile because the worker thread writes it and caller threads read it through
     * isConnectionFailed.
     */
    private volatile boolean connectionFailed;

    private PrinterConnection() {
    }

    public static synchronized PrinterConnection getInstance() {
        if (instance == null) {
            instance = new PrinterConnection();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Closes the current link, if any, and forgets an earlier failure.
     */
    public void reset() {
        // Cleared at once on the caller's thread, before the queued close runs.
        connectionFailed = false;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                close();
                notifyState(STATE_NONE);
            }
        });
    }

    public void connect(final BluetoothDevice device) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Closing first means a second connect drops the earlier socket before opening a
                // new one.
                close();
                notifyState(STATE_CONNECTING);
                try {
                    // SecurityException is caught together with IOException, so a missing
                    // Bluetooth permission ends in STATE_NONE just like a failed link.
                    socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                    socket.connect();
                    output = socket.getOutputStream();
                    connectionFailed = false;
                    notifyState(STATE_CONNECTED);
                } catch (IOException | SecurityException e) {
                    // Clears a socket that was created but did not connect, so output stays null
                    // and later prints report failure.
                    close();
                    connectionFailed = true;
                    notifyState(STATE_NONE);
                }
            }
        });
    }

    public boolean isConnectionFailed() {
        return connectionFailed;
    }

    /**
     * Prints the bitmap scaled to width dots (400 for 2 inch, 600 for 3 inch paper).
     */
    public void printImage(final Bitmap bitmap, final int width) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Printing with no link sets the failure flag and sends no state message.
                if (output == null) {
                    connectionFailed = true;
                    return;
                }
                try {
                    // ESC @ resets the printer's settings before the image is sent.
                    output.write(new byte[]{0x1B, 0x40});
                    output.write(toRaster(bitmap, width));
                    // feed the paper past the tear bar
                    output.write(new byte[]{0x1B, 0x64, 4});
                    output.flush();
                } catch (IOException e) {
                    // A write error drops the link, so the caller must call connect again before
                    // printing.
                    close();
                    connectionFailed = true;
                    notifyState(STATE_NONE);
                }
            }
        });
    }

    /**
     * GS v 0 raster bands: one bit per dot, dark where the pixel is opaque and its luminance is
     * below the middle.
     */
    static byte[] toRaster(Bitmap source, int width) {
        // Keeps the aspect ratio. An 800×1200 bitmap at width 400 gives 1200 × 0.5 = 600 rows.
        // Math.max stops a very wide image from rounding to 0 rows.
        int height = Math.max(1, Math.round(source.getHeight() * (width / (float) source.getWidth())));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true);
        // Rounds up to whole bytes: width 400 gives 50 bytes and width 405 gives 51. Dots past
        // width stay 0 because of the x < width check.
        int bytesPerRow = (width + 7) / 8;
        int[] row = new int[width];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int top = 0; top < height; top += BAND_HEIGHT) {
            // The last band can be shorter. With 600 rows the bands are 256, 256 and 88.
            int rows = Math.min(BAND_HEIGHT, height - top);
            // The GS v 0 header is followed by mode 0, then the bytes per row and the band rows,
            // each written low byte first. 50 is written as 50,0 and 256 as 0,1.
            out.write(0x1D);
            out.write(0x76);
            out.write(0x30);
            out.write(0);
            out.write(bytesPerRow & 0xFF);
            out.write((bytesPerRow >> 8) & 0xFF);
            out.write(rows & 0xFF);
            out.write((rows >> 8) & 0xFF);
            for (int y = top; y < top + rows; y++) {
                // Reads one row at a time into the reused array, so memory does not grow with
                // image height.
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int b = 0; b < bytesPerRow; b++) {
                    int value = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = b * 8 + bit;
                        if (x < width && isDark(row[x])) {
                            // Bit 7 is the leftmost dot. x = b*8 sets 0x80 and x = b*8+7 sets
                            // 0x01.
                            value |= 0x80 >> bit;
                        }
                    }
                    out.write(value);
                }
            }
        }
        // createScaledBitmap can return the source itself when the size already matches, and
        // recycling it then would destroy the caller's bitmap.
        if (bitmap != source) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    private static boolean isDark(int pixel) {
        // Mostly transparent pixels print white whatever their colour.
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        // The weights add up to 1000. Pure red gives 255×299/1000 = 76, which is dark. Pure green
        // gives 149, which is light. Pure blue gives 29, which is dark.
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }

    private void close() {
        // Errors on close are ignored, and both fields are cleared either way, so the next print
        // sees no link.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        output = null;
    }

    private void notifyState(int state) {
        // A local copy, so a handler change between the null check and the send does not cause a
        // NullPointerException.
        Handler target = handler;
        if (target == null) {
            return;
        }
        Message message = target.obtainMessage();
        Bundle data = new Bundle();
        // "flag" and "state" are the only keys the message carries; receivers read the state from
        // the bundle, not from what or arg1.
        data.putInt("flag", MESSAGE_STATE_CHANGE);
        data.putInt("state", state);
        message.setData(data);
        target.sendMessage(message);
    }
}
