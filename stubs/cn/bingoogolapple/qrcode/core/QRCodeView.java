// Stand-in for BGAQRCode-Android (cn.bingoogolapple:bga-qrcode-core/-zxing, not served by any
// registry): the scanner view. The camera is a device, so the "camera" here is an image file: the
// system property cn.bingoogolapple.qrcode.frame names it (for example
// -Dcn.bingoogolapple.qrcode.frame=/tmp/code.png). startCamera shows that image as the preview;
// while spotting, the image is decoded (by the subclass) every SPOT_INTERVAL_MS until a code is
// found, and the text goes to Delegate.onScanQRCodeSuccess on the main thread. Without a readable
// file, startCamera reports Delegate.onScanQRCodeOpenCameraError.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library view, this stub adds no scan box overlay and reads none of its layout
 * attributes; its only child is the preview image.
 */
public abstract class QRCodeView extends FrameLayout {
    /** The system property that names the image file used as the camera frame. */
    public static final String FRAME_PROPERTY = "cn.bingoogolapple.qrcode.frame";
    private static final long SPOT_INTERVAL_MS = 500L;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final ImageView preview;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private final Runnable spotTask = this::spot;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens the "camera": reads the frame file and shows it.
     */
    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        Bitmap frame = readFrame();
        if (frame == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        preview.setImageBitmap(frame);
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        preview.setImageDrawable(null);
        cameraOpen = false;
    }

    /**
     * Opens the camera if needed and decodes frames until a code is found or stopSpot is called.
     */
    public void startSpot() {
        startCamera();
        if (!cameraOpen || spotting) {
            return;
        }
        spotting = true;
        post(spotTask);
    }

    public void stopSpot() {
        spotting = false;
        removeCallbacks(spotTask);
    }

    /**
     * The frame is read from disk and decoded on the UI thread inside this posted task, while the
     * library decodes preview frames in a background task.
     */
    private void spot() {
        if (!spotting) {
            return;
        }
        Bitmap frame = readFrame();
        String result = frame == null ? null : processBitmapData(frame);
        if (result == null) {
            postDelayed(spotTask, SPOT_INTERVAL_MS);
            return;
        }
        spotting = false;
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    private static Bitmap readFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty() || !new File(path).canRead()) {
            return null;
        }
        // read the bytes here: BitmapFactory.decodeFile goes through file descriptors
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The text of the code in the frame, or null if none is found.
     */
    protected abstract String processBitmapData(Bitmap bitmap);
}
