/*
 * native-lib: the app's JNI library behind com.sky.sea.util.EncodeUtil.authJsonJNI.
 * No real key: the result is a 16-character lower-case hex digest (64-bit FNV-1a) of
 * json, publicstr and privatestr, each followed by a 0 byte. EncodeUtil keeps the first 8
 * characters, which ApiClient uses as the DES key of the request's Key field.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>

static uint64_t fnv1a(uint64_t h, JNIEnv *env, jstring s)
{
    if (s != NULL) {
        const char *p = (*env)->GetStringUTFChars(env, s, NULL);
        if (p != NULL) {
            for (const unsigned char *c = (const unsigned char *) p; *c; c++) {
                h ^= *c;
                h *= 1099511628211ULL;
            }
            (*env)->ReleaseStringUTFChars(env, s, p);
        }
    }
    h *= 1099511628211ULL; /* the terminating 0 byte: h ^= 0 is a no-op */
    return h;
}

JNIEXPORT jstring JNICALL
Java_com_sky_sea_util_EncodeUtil_authJsonJNI(JNIEnv *env, jclass clazz, jobject context,
                                             jstring json, jstring publicstr, jstring privatestr)
{
    uint64_t h = 14695981039346656037ULL;
    h = fnv1a(h, env, json);
    h = fnv1a(h, env, publicstr);
    h = fnv1a(h, env, privatestr);
    char out[17];
    snprintf(out, sizeof out, "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, out);
}
