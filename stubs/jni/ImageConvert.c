/*
 * Stand-in for the native libraries "scaler" and "converter" that com.evbelor.complexeditor.utils
 * Scaler and Converter load (System.loadLibrary); the real ones are not in the tree. The pom builds
 * this one file into both target/native/libscaler.so and target/native/libconverter.so.
 *
 * Every function works on the bitmap through its Java methods (getPixels, setPixels,
 * createBitmap), so it runs on whatever Bitmap the JVM has. Each returns a new bitmap of the given
 * config (the source's own when null) and leaves the source as it is. Transparent pixels count as
 * white paper: a pixel's grey is its luminance laid over white by its alpha.
 *   nativeScale                           scaled with filtering (Bitmap.createScaledBitmap)
 *   nativeSharpen                         3x3 sharpening kernel (0 -1 0 / -1 5 -1 / 0 -1 0)
 *   nativeConvertImageToGray              the grey of each pixel
 *   nativeConvertImageToBinaryByOTSU      black below the threshold Otsu's method finds, else white
 *   nativeConvertImageToBinaryByAdaptive  black where darker than the mean (method 0) or the
 *                                         Gaussian-weighted mean (method 1) of its 15x15 block
 *                                         less 5
 *   nativeConvertImageToFloyd             black and white by Floyd-Steinberg error diffusion
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#define BLACK ((jint) 0xFF000000)
#define WHITE ((jint) 0xFFFFFFFF)
#define BLOCK 15
#define ADAPTIVE_C 5

typedef struct {
    int width, height;
    jint *pixels;
} Pixels;

static int read_pixels(JNIEnv *env, jobject bitmap, Pixels *p) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    p->width = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    p->height = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    jsize n = p->width * p->height;
    jintArray array = (*env)->NewIntArray(env, n);
    if (array == NULL) return 0;
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
                           array, 0, p->width, 0, 0, p->width, p->height);
    if ((*env)->ExceptionCheck(env)) return 0;
    p->pixels = malloc(sizeof(jint) * (n > 0 ? n : 1));
    (*env)->GetIntArrayRegion(env, array, 0, n, p->pixels);
    (*env)->DeleteLocalRef(env, array);
    return 1;
}

/* A new bitmap of the config (the source's when null) holding the pixels; frees them. */
static jobject write_pixels(JNIEnv *env, jobject source, jobject config, Pixels *p) {
    jclass cls = (*env)->FindClass(env, "android/graphics/Bitmap");
    if (config == NULL) {
        config = (*env)->CallObjectMethod(env, source,
                                          (*env)->GetMethodID(env, cls, "getConfig", "()Landroid/graphics/Bitmap$Config;"));
    }
    jmethodID create = (*env)->GetStaticMethodID(env, cls, "createBitmap",
                                                 "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    jobject out = (*env)->CallStaticObjectMethod(env, cls, create, p->width, p->height, config);
    if (out != NULL && !(*env)->ExceptionCheck(env)) {
        jsize n = p->width * p->height;
        jintArray array = (*env)->NewIntArray(env, n);
        (*env)->SetIntArrayRegion(env, array, 0, n, p->pixels);
        (*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"),
                               array, 0, p->width, 0, 0, p->width, p->height);
        (*env)->DeleteLocalRef(env, array);
    }
    free(p->pixels);
    return out;
}

static int grey_of(jint c) {
    int a = (c >> 24) & 0xFF, r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
    int lum = (299 * r + 587 * g + 114 * b) / 1000;
    return (lum * a + 255 * (255 - a)) / 255;
}

static int *greys(Pixels *p) {
    int n = p->width * p->height;
    int *g = malloc(sizeof(int) * (n > 0 ? n : 1));
    for (int i = 0; i < n; i++) g[i] = grey_of(p->pixels[i]);
    return g;
}

static int clamp(int v) {
    return v < 0 ? 0 : v > 255 ? 255 : v;
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Scaler_nativeScale(JNIEnv *env, jobject self, jobject bitmap,
                                                         jint width, jint height, jobject config) {
    jclass cls = (*env)->FindClass(env, "android/graphics/Bitmap");
    jmethodID scale = (*env)->GetStaticMethodID(env, cls, "createScaledBitmap",
                                                "(Landroid/graphics/Bitmap;IIZ)Landroid/graphics/Bitmap;");
    jobject scaled = (*env)->CallStaticObjectMethod(env, cls, scale, bitmap, width, height, JNI_TRUE);
    if (scaled == NULL || config == NULL || (*env)->ExceptionCheck(env)) return scaled;
    jmethodID copy = (*env)->GetMethodID(env, cls, "copy",
                                         "(Landroid/graphics/Bitmap$Config;Z)Landroid/graphics/Bitmap;");
    return (*env)->CallObjectMethod(env, scaled, copy, config, JNI_TRUE);
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Converter_nativeSharpen(JNIEnv *env, jobject self, jobject bitmap,
                                                             jobject config) {
    Pixels p;
    if (!read_pixels(env, bitmap, &p)) return NULL;
    int w = p.width, h = p.height;
    jint *out = malloc(sizeof(jint) * (w * h > 0 ? w * h : 1));
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            jint c = p.pixels[y * w + x];
            jint l = p.pixels[y * w + (x > 0 ? x - 1 : x)], r = p.pixels[y * w + (x < w - 1 ? x + 1 : x)];
            jint u = p.pixels[(y > 0 ? y - 1 : y) * w + x], d = p.pixels[(y < h - 1 ? y + 1 : y) * w + x];
            jint v = c & (jint) 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int s = 5 * ((c >> shift) & 0xFF) - ((l >> shift) & 0xFF) - ((r >> shift) & 0xFF)
                        - ((u >> shift) & 0xFF) - ((d >> shift) & 0xFF);
                v |= clamp(s) << shift;
            }
            out[y * w + x] = v;
        }
    }
    free(p.pixels);
    p.pixels = out;
    return write_pixels(env, bitmap, config, &p);
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Converter_nativeConvertImageToGray(JNIEnv *env, jobject self,
                                                                        jobject bitmap, jobject config) {
    Pixels p;
    if (!read_pixels(env, bitmap, &p)) return NULL;
    for (int i = 0; i < p.width * p.height; i++) {
        int g = grey_of(p.pixels[i]);
        p.pixels[i] = (jint) (0xFF000000u | (unsigned) (g << 16) | (unsigned) (g << 8) | (unsigned) g);
    }
    return write_pixels(env, bitmap, config, &p);
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Converter_nativeConvertImageToBinaryByOTSU(JNIEnv *env, jobject self,
                                                                                jobject bitmap, jobject config) {
    Pixels p;
    if (!read_pixels(env, bitmap, &p)) return NULL;
    int n = p.width * p.height;
    int *g = greys(&p);
    double hist[256] = {0};
    for (int i = 0; i < n; i++) hist[g[i]]++;
    double sum = 0, sumB = 0, wB = 0, best = -1;
    int threshold = 128;
    for (int t = 0; t < 256; t++) sum += t * hist[t];
    for (int t = 0; t < 256; t++) {
        wB += hist[t];
        if (wB == 0) continue;
        double wF = n - wB;
        if (wF == 0) break;
        sumB += t * hist[t];
        double mB = sumB / wB, mF = (sum - sumB) / wF;
        double between = wB * wF * (mB - mF) * (mB - mF);
        if (between > best) {
            best = between;
            threshold = t;
        }
    }
    /* a page of one grey has no threshold between two classes: it stays white */
    for (int i = 0; i < n; i++) p.pixels[i] = g[i] <= threshold && best > 0 ? BLACK : WHITE;
    free(g);
    return write_pixels(env, bitmap, config, &p);
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Converter_nativeConvertImageToBinaryByAdaptive(JNIEnv *env, jobject self,
                                                                                    jobject bitmap, jobject config,
                                                                                    jint method) {
    Pixels p;
    if (!read_pixels(env, bitmap, &p)) return NULL;
    int w = p.width, h = p.height, r = BLOCK / 2;
    int *g = greys(&p);
    double weights[BLOCK];
    double sigma = 0.3 * ((BLOCK - 1) * 0.5 - 1) + 0.8;
    for (int i = 0; i < BLOCK; i++) weights[i] = method == 1 ? exp(-((i - r) * (i - r)) / (2 * sigma * sigma)) : 1.0;
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            double total = 0, weight = 0;
            for (int dy = -r; dy <= r; dy++) {
                int yy = y + dy;
                if (yy < 0 || yy >= h) continue;
                for (int dx = -r; dx <= r; dx++) {
                    int xx = x + dx;
                    if (xx < 0 || xx >= w) continue;
                    double k = weights[dy + r] * weights[dx + r];
                    total += k * g[yy * w + xx];
                    weight += k;
                }
            }
            p.pixels[y * w + x] = g[y * w + x] < total / weight - ADAPTIVE_C ? BLACK : WHITE;
        }
    }
    free(g);
    return write_pixels(env, bitmap, config, &p);
}

JNIEXPORT jobject JNICALL
Java_com_evbelor_complexeditor_utils_Converter_nativeConvertImageToFloyd(JNIEnv *env, jobject self,
                                                                         jobject bitmap, jobject config) {
    Pixels p;
    if (!read_pixels(env, bitmap, &p)) return NULL;
    int w = p.width, h = p.height;
    int *g = greys(&p);
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            int old = g[y * w + x], now = old < 128 ? 0 : 255, err = old - now;
            p.pixels[y * w + x] = now == 0 ? BLACK : WHITE;
            if (x + 1 < w) g[y * w + x + 1] += err * 7 / 16;
            if (y + 1 < h) {
                if (x > 0) g[(y + 1) * w + x - 1] += err * 3 / 16;
                g[(y + 1) * w + x] += err * 5 / 16;
                if (x + 1 < w) g[(y + 1) * w + x + 1] += err / 16;
            }
        }
    }
    free(g);
    return write_pixels(env, bitmap, config, &p);
}
