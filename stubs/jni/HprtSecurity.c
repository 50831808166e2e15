/*
 * Stand-in for the native library "HprtSecurity" that com.evbelor.security.HprtSecurity loads
 * (System.loadLibrary("HprtSecurity")); the real one is not in the tree.
 *
 * atlasSign / businessApiSign return the request body sorted by key (a java.util.TreeMap) with one
 * pair added: "sign" = lower-case hex SHA-256 of "k1=v1&k2=v2&...&key=SECRET" over the sorted pairs
 * (a "sign" pair already in the body is left out). The signers put the timestamp into the body
 * first ("timestamp" for Atlas, "time_stamp" for Business), so the signature covers it. The two
 * secrets are this stand-in's own; the stand-in servers (stubs/standin) check the same signature.
 * cryptKey gives the key that MmkvStore opens its store with; init keeps nothing.
 * Built by the pom (exec-maven-plugin, gcc) into target/native/libHprtSecurity.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define ATLAS_SECRET "atlas-stand-in-secret"
#define BUSINESS_SECRET "business-stand-in-secret"
#define CRYPT_KEY "hprt-stand-in-mmkv-key"

/* ---- SHA-256 (FIPS 180-4) ---- */
static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(uint32_t h[8], const unsigned char *p) {
    uint32_t w[64], a, b, c, d, e, f, g, hh, t1, t2;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16 | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = h[0]; b = h[1]; c = h[2]; d = h[3]; e = h[4]; f = h[5]; g = h[6]; hh = h[7];
    for (i = 0; i < 64; i++) {
        t1 = hh + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        hh = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e; h[5] += f; h[6] += g; h[7] += hh;
}

static void sha256_hex(const unsigned char *data, size_t len, char out[65]) {
    uint32_t h[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a,
                     0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    unsigned char block[64];
    size_t i, rest;
    uint64_t bits = (uint64_t) len * 8;
    for (i = 0; i + 64 <= len; i += 64) sha256_block(h, data + i);
    rest = len - i;
    memset(block, 0, 64);
    memcpy(block, data + i, rest);
    block[rest] = 0x80;
    if (rest >= 56) {
        sha256_block(h, block);
        memset(block, 0, 64);
    }
    for (i = 0; i < 8; i++) block[63 - i] = (unsigned char) (bits >> (8 * i));
    sha256_block(h, block);
    for (i = 0; i < 32; i++) {
        static const char hex[] = "0123456789abcdef";
        unsigned char byte = (unsigned char) (h[i / 4] >> (24 - 8 * (i % 4)));
        out[2 * i] = hex[byte >> 4];
        out[2 * i + 1] = hex[byte & 15];
    }
    out[64] = 0;
}

/* ---- the body map ---- */
static void append(char **buf, size_t *len, size_t *cap, const char *s) {
    size_t n = strlen(s);
    if (*len + n + 1 > *cap) {
        *cap = (*len + n + 1) * 2;
        *buf = realloc(*buf, *cap);
    }
    memcpy(*buf + *len, s, n + 1);
    *len += n;
}

static jobject sign_body(JNIEnv *env, jobject body, const char *secret) {
    jclass treeMapClass = (*env)->FindClass(env, "java/util/TreeMap");
    jclass mapClass = (*env)->FindClass(env, "java/util/Map");
    jclass setClass = (*env)->FindClass(env, "java/util/Set");
    jclass iteratorClass = (*env)->FindClass(env, "java/util/Iterator");
    jclass entryClass = (*env)->FindClass(env, "java/util/Map$Entry");
    jmethodID newTreeMap = (*env)->GetMethodID(env, treeMapClass, "<init>", "(Ljava/util/Map;)V");
    jmethodID entrySet = (*env)->GetMethodID(env, mapClass, "entrySet", "()Ljava/util/Set;");
    jmethodID put = (*env)->GetMethodID(env, mapClass, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    jmethodID removeKey = (*env)->GetMethodID(env, mapClass, "remove", "(Ljava/lang/Object;)Ljava/lang/Object;");
    jmethodID iterator = (*env)->GetMethodID(env, setClass, "iterator", "()Ljava/util/Iterator;");
    jmethodID hasNext = (*env)->GetMethodID(env, iteratorClass, "hasNext", "()Z");
    jmethodID next = (*env)->GetMethodID(env, iteratorClass, "next", "()Ljava/lang/Object;");
    jmethodID getKey = (*env)->GetMethodID(env, entryClass, "getKey", "()Ljava/lang/Object;");
    jmethodID getValue = (*env)->GetMethodID(env, entryClass, "getValue", "()Ljava/lang/Object;");
    jstring signKey = (*env)->NewStringUTF(env, "sign");
    jobject sorted, it;
    char *text = NULL, digest[65];
    size_t len = 0, cap = 0;
    int first = 1;

    if (body == NULL) return NULL;
    sorted = (*env)->NewObject(env, treeMapClass, newTreeMap, body);
    if ((*env)->ExceptionCheck(env)) return NULL;
    (*env)->CallObjectMethod(env, sorted, removeKey, signKey);
    it = (*env)->CallObjectMethod(env, (*env)->CallObjectMethod(env, sorted, entrySet), iterator);
    append(&text, &len, &cap, "");
    while ((*env)->CallBooleanMethod(env, it, hasNext)) {
        jobject entry = (*env)->CallObjectMethod(env, it, next);
        jstring key = (jstring) (*env)->CallObjectMethod(env, entry, getKey);
        jstring value = (jstring) (*env)->CallObjectMethod(env, entry, getValue);
        const char *k, *v;
        if (value == NULL) continue;
        k = (*env)->GetStringUTFChars(env, key, NULL);
        v = (*env)->GetStringUTFChars(env, value, NULL);
        if (!first) append(&text, &len, &cap, "&");
        append(&text, &len, &cap, k);
        append(&text, &len, &cap, "=");
        append(&text, &len, &cap, v);
        first = 0;
        (*env)->ReleaseStringUTFChars(env, key, k);
        (*env)->ReleaseStringUTFChars(env, value, v);
        (*env)->DeleteLocalRef(env, entry);
        (*env)->DeleteLocalRef(env, key);
        (*env)->DeleteLocalRef(env, value);
    }
    if (!first) append(&text, &len, &cap, "&");
    append(&text, &len, &cap, "key=");
    append(&text, &len, &cap, secret);
    sha256_hex((const unsigned char *) text, len, digest);
    free(text);
    (*env)->CallObjectMethod(env, sorted, put, signKey, (*env)->NewStringUTF(env, digest));
    return sorted;
}

JNIEXPORT void JNICALL Java_com_evbelor_security_HprtSecurity_init(JNIEnv *env, jobject self, jobject context) {
}

JNIEXPORT jobject JNICALL Java_com_evbelor_security_HprtSecurity_businessApiSign(JNIEnv *env, jobject self, jobject body) {
    return sign_body(env, body, BUSINESS_SECRET);
}

JNIEXPORT jobject JNICALL Java_com_evbelor_security_HprtSecurity_atlasSign(JNIEnv *env, jobject self, jobject body) {
    return sign_body(env, body, ATLAS_SECRET);
}

JNIEXPORT jstring JNICALL Java_com_evbelor_security_HprtSecurity_cryptKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, CRYPT_KEY);
}
