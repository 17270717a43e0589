package com.cydelio.se.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes picked or captured pictures small enough to upload: at most MAX_SIZE pixels on the
 * longer side, saved as JPEG in the cache directory.
 */
public class ImageCompressor {

    private static final int MAX_SIZE = 1024;
    private static final int QUALITY = 75;

    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Returns the compressed copy, or null when the file is not a readable image.
     */
    public File compress(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }

        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIZE) {
            float scale = (float) MAX_SIZE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        File directory = new File(context.getCacheDir(), "compressed");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Can not create " + directory);
        }
        String name = imageFile.getName();
        int dot = name.lastIndexOf('.');
        File compressed = new File(directory, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
