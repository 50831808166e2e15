// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel), which no registry
// serves: the options chain that PictureSelector.openGallery returns, ending in forResult.
//
// forResult opens the system picker for the chosen MIME type (image/* for PictureMimeType.ofImage())
// through the activity's ActivityResultRegistry. When the picker returns, each picked uri becomes a
// LocalMedia (see LocalMedia for its paths): content is copied to <cacheDir>/PictureSelector so a
// file path is always readable, and isEnableCrop(true) adds a centre crop to the withAspectRatio
// ratio (CROP_*.jpg, cutPath). The copying runs on a background thread; the listener is called on
// the main thread: onResult with the list, or onCancel when the picker was cancelled or returned
// nothing usable. In MULTIPLE mode (the default) the result starts with selectionData (the pictures
// picked before, which the caller shows as selected) followed by the new ones, without repeats, at
// most maxSelectNum in all; in SINGLE mode it is the one new picture. A picker still open when the
// activity is recreated reports nothing. imageEngine and theme are kept: the system picker draws
// its own screens.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PictureSelectionModel {
    private static final String TAG = "PictureSelector";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PictureSelector");
        thread.setDaemon(true);
        return thread;
    });
    /** Longest side a picture is decoded at for cropping. */
    private static final int CROP_MAX_SIDE = 2048;

    private final PictureSelector selector;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int themeStyleId;
    private PictureWindowAnimationStyle windowAnimationStyle;
    private boolean isAndroidQTransform;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private final List<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        this.windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        this.isAndroidQTransform = isAndroidQTransform;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData.clear();
        if (selectionData != null) {
            this.selectionData.addAll(selectionData);
        }
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("PictureSelector needs a ComponentActivity, got " + activity.getClass().getName());
        }
        ComponentActivity host = (ComponentActivity) activity;
        boolean multiple = selectionMode != PictureConfig.SINGLE && maxSelectNum > 1;
        Intent intent = pickIntent(host, multiple);
        String key = "com.luck.picture.lib.PictureSelector#" + NEXT_KEY.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    onPicked(host, result, multiple, listener);
                });
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picker for " + intent, e);
            launcher[0].unregister();
            listener.onCancel();
            return;
        }
        if (windowAnimationStyle != null && windowAnimationStyle.activityEnterAnimation != 0) {
            host.overridePendingTransition(windowAnimationStyle.activityEnterAnimation, 0);
        }
    }

    private Intent pickIntent(Context context, boolean multiple) {
        String mimeType = chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType(mimeType);
            if (pick.resolveActivity(context.getPackageManager()) != null) {
                intent = pick;
            }
        }
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private void onPicked(ComponentActivity host, ActivityResult result, boolean multiple,
            OnResultCallbackListener<LocalMedia> listener) {
        Intent data = result.getData();
        List<Uri> uris = new ArrayList<>();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            listener.onCancel();
            return;
        }
        Context context = host.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            List<LocalMedia> media = new ArrayList<>();
            if (multiple) {
                media.addAll(selectionData);
            }
            for (Uri uri : uris) {
                // Pictures past maxSelectNum are dropped here because the system picker sets no
                // limit, whereas PictureSelector's own gallery stops the user from picking more
                // than maxSelectNum.
                if (media.size() >= Math.max(1, maxSelectNum) || (!multiple && !media.isEmpty())) {
                    break;
                }
                if (contains(media, uri.toString())) {
                    continue;
                }
                LocalMedia item = toLocalMedia(context, uri);
                if (item != null) {
                    media.add(item);
                }
            }
            main.post(() -> {
                if (host.isDestroyed()) {
                    return;
                }
                if (media.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(media);
                }
            });
        });
    }

    private static boolean contains(List<LocalMedia> media, String path) {
        for (LocalMedia item : media) {
            if (path.equals(item.getPath())) {
                return true;
            }
        }
        return false;
    }

    private LocalMedia toLocalMedia(Context context, Uri uri) {
        LocalMedia media;
        String scheme = uri.getScheme();
        if ("content".equals(scheme)) {
            File copy;
            try {
                copy = copyToCache(context, uri);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
                return null;
            }
            media = new LocalMedia(uri.toString(), copy.getAbsolutePath());
            if (isAndroidQTransform) {
                media.setAndroidQToPath(copy.getAbsolutePath());
            }
        } else if ("file".equals(scheme)) {
            media = new LocalMedia(uri.getPath(), uri.getPath());
        } else {
            media = new LocalMedia(uri.toString(), uri.toString());
        }
        // The crop is cut from the centre without showing any screen, unlike PictureSelector,
        // which opens a uCrop screen where the user frames each picture.
        if (enableCrop) {
            try {
                String cut = crop(context, media.getRealPath());
                if (cut != null) {
                    media.setCutPath(cut);
                    media.setCut(true);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot crop " + media.getRealPath(), e);
            }
        }
        return media;
    }

    private static File cacheFolder(Context context) {
        File folder = new File(context.getCacheDir(), "PictureSelector");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String name = displayName(context, uri);
        if (name == null || name.isEmpty()) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            name = "IMG" + (extension != null ? "." + extension : "");
        }
        File target = new File(cacheFolder(context), System.currentTimeMillis() + "_" + name.replaceAll("[\\\\/:*?\"<>|]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no content for " + uri);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            target.delete();
            throw e;
        }
        return target;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no name for " + uri, e);
        }
        return uri.getLastPathSegment();
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Centre crop of the picture to aspectRatioX:aspectRatioY (any ratio when either is 0). */
    private String crop(Context context, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > CROP_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap source = decode(path, options);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                cropWidth = (int) Math.max(1, (long) height * aspectRatioX / aspectRatioY);
            } else {
                cropHeight = (int) Math.max(1, (long) width * aspectRatioY / aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File target = new File(cacheFolder(context), "CROP_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + target, e);
            return null;
        } finally {
            if (cropped != source) {
                cropped.recycle();
            }
            source.recycle();
        }
        return target.getAbsolutePath();
    }
}
