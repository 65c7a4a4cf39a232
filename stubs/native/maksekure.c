/* Stand-in for the MakSekure native library: tells the app the ad server's base URL,
 * taken from MAKSEKURE_ADS_URL, or the ad server on this machine's port 8089. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_photo_villa_editor_horse_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject thiz)
{
    const char *url = getenv("MAKSEKURE_ADS_URL");

    if (url == NULL || url[0] == '\0')
        url = "http://127.0.0.1:8089/";
    return (*env)->NewStringUTF(env, url);
}
