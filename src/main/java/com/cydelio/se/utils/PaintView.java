/*
 * A drawing surface for signatures. Each touch-down starts a new Path stored with the current
 * colour and width. Moves extend it with quadratic curves, and lifting the finger ends it with a
 * line to the last point. onDraw paints the background and every stored stroke onto an offscreen
 * bitmap and copies that bitmap to the screen, and saveSignature writes the same bitmap to a file
 * and returns it to the activity. init must run before the first draw, because it creates the
 * bitmap and sets the default red, 30-pixel stroke.
 */
package com.cydelio.se.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cydelio.se.views.activities.SignatureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PaintView extends View {
    private int backgroundColor = Color.WHITE;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private int currentColor;
    private int currentStrokeWidth;
    /**
     * Strokes in drawing order. undonePaths holds strokes that redo() takes off the end of this
     * list and undo() puts back.
     */
    private final ArrayList<PathStyle> paths = new ArrayList<>();
    private final ArrayList<PathStyle> undonePaths = new ArrayList<>();
    private float lastX;
    private float lastY;
    private Path currentPath;
    private Paint paint;


    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(null);
        paint.setAlpha(0xff);
    }

    private File createImageFile(Activity activity) throws IOException {
        // createTempFile adds a random part between this prefix and .jpg, so names stay unique
        // even within the same second.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - this.lastX);
        float dy = Math.abs(y - this.lastY);
        // Moves shorter than 4 pixels on both axes are dropped. From (10,10), a move to (12,13)
        // adds nothing, while a move to (15,10) adds a curve.
        if (dx >= 4.0f || dy >= 4.0f) {
            // The last point is the control point and the midpoint is the end point, which smooths
            // the stroke. From last (10,10) and new (20,14), the curve ends at (15,12).
            this.currentPath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
            this.lastX = x;
            this.lastY = y;
        }
    }

    private void touchStart(float x, float y) {
        this.currentPath = new Path();
        // The path is stored before it has any points, so the stroke is drawn live while the
        // finger moves.
        this.paths.add(new PathStyle(this.currentColor, this.currentStrokeWidth, this.currentPath));
        this.currentPath.reset();
        this.currentPath.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    private void touchEnd() {
        this.currentPath.lineTo(this.lastX, this.lastY);
    }

    /**
     * Leaves undonePaths untouched, so strokes taken off before the clear can still be brought
     * back by undo().
     */
    public void clear() {
        backgroundColor = Color.WHITE;
        paths.clear();
        invalidate();
    }

    public void init(DisplayMetrics dm) {
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        // Sized to the display's pixels, not to the view's measured size.
        Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
        this.bitmap = bitmap;
        Canvas canvas = new Canvas(this.bitmap);
        this.canvas = canvas;
        this.currentColor = Color.RED;
        this.currentStrokeWidth = 30;
    }

    public void saveSignature(SignatureActivity activity) {
        File imageFile = null;
        try {
            imageFile = createImageFile(activity);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // createTempFile creates the file, so exists() is true whenever creation succeeded. If
        // creation fails, nothing is saved and the activity stays open.
        if (imageFile != null && imageFile.exists()) {
            try {
                FileOutputStream FOS = new FileOutputStream(imageFile);
                // Writes the whole offscreen bitmap, background included. The quality value of 100
                // has no effect on PNG.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, FOS);
                FOS.flush();
                FOS.close();
                Intent resultIntent = new Intent();
                // The File goes into the intent as a Serializable under KEY_IMAGE, and the
                // activity then finishes with RESULT_OK.
                resultIntent.putExtra("KEY_IMAGE", imageFile);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            } catch (IOException ignored) {
            }

        }
    }

    public void undo() {
        if (this.undonePaths.size() > 0) {
            // Moves the stroke most recently set aside back onto the end of paths.
            this.paths.add(this.undonePaths.remove(this.undonePaths.size() - 1));
            invalidate();
            return;
        }
        Toast.makeText(getContext(), "Nothing to undo", 1).show();
    }

    public void redo() {
        if (this.paths.size() > 0) {
            // Moves the last drawn stroke into undonePaths, so it is no longer drawn.
            this.undonePaths.add(this.paths.remove(this.paths.size() - 1));
            invalidate();
            return;
        }
        Toast.makeText(getContext(), "Nothing to undo", 1).show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Each frame redraws everything onto the offscreen bitmap: the background first, then each
        // stroke with its own colour and width using the one shared Paint.
        this.canvas.drawColor(this.backgroundColor);
        for (PathStyle fp : this.paths) {
            paint.setColor(fp.color);
            paint.setStrokeWidth(fp.width);
            paint.setMaskFilter(null);
            this.canvas.drawPath(fp.path, paint);
        }
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchEnd();
                break;
            default:
                // Other actions, such as cancel, are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    public void setColor(int color) {
        this.currentColor = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.currentStrokeWidth = strokeWidth;
    }
}
