/*
 * Stand-in for the native form-filling host: implements the native methods of
 * lt.meltelix.eformfiller.dsc.jni on Linux.
 *  - NativeIOStream: a stream handle is a file descriptor.
 *  - RegistryKey: the registry is a folder tree (system property dsc.registry.dir, default
 *    ~/.dsc-registry); a key handle is a malloc'd folder path, a value is a file named by the hex of
 *    its UTF-8 name holding a 4-byte type and the data.
 *  - Shell: the special folder CSIDL_APPDATA (26) comes from the system property dsc.appdata, else
 *    $XDG_CONFIG_HOME, else ~/.config.
 *  - GUIUtils: a window handle is an X11 window id; 0 means no host window.
 * Build: stubs/host/build.sh
 */
#include <jni.h>
#include <jawt.h>
#include <jawt_md.h>
#include <X11/Xlib.h>
#include <X11/Xutil.h>
#include <errno.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define HKCU ((jlong)(jint)0x80000001)
#define ERROR_SUCCESS 0
#define ERROR_FILE_NOT_FOUND 2
#define ERROR_ACCESS_DENIED 5

/* ---- NativeIOStream ---- */

JNIEXPORT jlong JNICALL Java_lt_meltelix_eformfiller_dsc_jni_NativeIOStream_release(JNIEnv *env, jclass c, jlong h)
{
    return close((int)h);
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_NativeIOStream_read(JNIEnv *env, jclass c, jlong h,
        jbyteArray buf, jint off, jint len)
{
    char *tmp = malloc(len);
    ssize_t n = read((int)h, tmp, len);
    if (n > 0)
        (*env)->SetByteArrayRegion(env, buf, off, (jsize)n, (jbyte *)tmp);
    free(tmp);
    return n > 0 ? (jint)n : 0;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_NativeIOStream_write(JNIEnv *env, jclass c, jlong h,
        jbyteArray buf, jint off, jint len)
{
    char *tmp = malloc(len);
    jint done = 0;
    (*env)->GetByteArrayRegion(env, buf, off, len, (jbyte *)tmp);
    while (done < len) {
        ssize_t n = write((int)h, tmp + done, len - done);
        if (n <= 0)
            break;
        done += (jint)n;
    }
    free(tmp);
    return done;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_NativeIOStream_reset(JNIEnv *env, jclass c, jlong h)
{
    return lseek((int)h, 0, SEEK_SET) < 0 ? -1 : 0;
}

JNIEXPORT jlong JNICALL Java_lt_meltelix_eformfiller_dsc_jni_NativeIOStream_seek(JNIEnv *env, jclass c, jlong h,
        jlong pos, jint origin)
{
    int whence = origin == 1 ? SEEK_CUR : origin == 2 ? SEEK_END : SEEK_SET;
    return lseek((int)h, pos, whence);
}

/* ---- settings and folders ---- */

/* Returns a malloc'd copy of System.getProperty(name), or NULL. */
static char *property(JNIEnv *env, const char *name)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
    char *result = NULL;
    if (value != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, value, NULL);
        result = strdup(s);
        (*env)->ReleaseStringUTFChars(env, value, s);
    }
    return result;
}

static char *join(const char *a, const char *b)
{
    char *r = malloc(strlen(a) + strlen(b) + 2);
    sprintf(r, "%s/%s", a, b);
    return r;
}

static int mkdirs(const char *path)
{
    char *p = strdup(path), *s;
    for (s = p + 1; *s; s++)
        if (*s == '/') {
            *s = 0;
            mkdir(p, 0700);
            *s = '/';
        }
    mkdir(p, 0700);
    free(p);
    struct stat st;
    return stat(path, &st) == 0 && S_ISDIR(st.st_mode);
}

/* ---- Shell ---- */

JNIEXPORT jstring JNICALL Java_lt_meltelix_eformfiller_dsc_jni_Shell_getSpecialFolderPath(JNIEnv *env, jclass c,
        jint csidl, jboolean create)
{
    if (csidl != 26)
        return NULL;
    char *path = property(env, "dsc.appdata");
    if (path == NULL && getenv("XDG_CONFIG_HOME") != NULL)
        path = strdup(getenv("XDG_CONFIG_HOME"));
    if (path == NULL)
        path = join(getenv("HOME"), ".config");
    if (create)
        mkdirs(path);
    jstring result = (*env)->NewStringUTF(env, path);
    free(path);
    return result;
}

/* ---- RegistryKey ---- */

static char *keyPath(JNIEnv *env, jlong handle, jstring subKey)
{
    char *base;
    if (handle == HKCU) {
        char *root = property(env, "dsc.registry.dir");
        if (root == NULL)
            root = join(getenv("HOME"), ".dsc-registry");
        base = join(root, "HKCU");
        free(root);
    } else {
        base = strdup((char *)(intptr_t)handle);
    }
    const char *s = (*env)->GetStringUTFChars(env, subKey, NULL);
    char *path = join(base, s), *p;
    (*env)->ReleaseStringUTFChars(env, subKey, s);
    free(base);
    for (p = path; *p; p++)
        if (*p == '\\')
            *p = '/';
    return path;
}

static char *valuePath(JNIEnv *env, jlong handle, jstring name)
{
    const char *s = (*env)->GetStringUTFChars(env, name, NULL);
    size_t i, n = strlen(s);
    char *hex = malloc(2 * n + 1);
    for (i = 0; i < n; i++)
        sprintf(hex + 2 * i, "%02x", (unsigned char)s[i]);
    hex[2 * n] = 0;
    (*env)->ReleaseStringUTFChars(env, name, s);
    char *path = join((char *)(intptr_t)handle, hex);
    free(hex);
    return path;
}

static void setHolder(JNIEnv *env, jobject holder, jobject value)
{
    jclass cls = (*env)->GetObjectClass(env, holder);
    (*env)->SetObjectField(env, holder, (*env)->GetFieldID(env, cls, "value", "Ljava/lang/Object;"), value);
}

static jobject boxLong(JNIEnv *env, jlong v)
{
    jclass cls = (*env)->FindClass(env, "java/lang/Long");
    return (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "valueOf", "(J)Ljava/lang/Long;"), v);
}

static jint openOrCreate(JNIEnv *env, jlong h, jstring subKey, jobject holder, int create)
{
    char *path = keyPath(env, h, subKey);
    struct stat st;
    if (create ? !mkdirs(path) : stat(path, &st) != 0 || !S_ISDIR(st.st_mode)) {
        free(path);
        return create ? ERROR_ACCESS_DENIED : ERROR_FILE_NOT_FOUND;
    }
    setHolder(env, holder, boxLong(env, (jlong)(intptr_t)path));
    return ERROR_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_openKey(JNIEnv *env, jclass c, jlong h,
        jstring subKey, jint sam, jobject holder)
{
    return openOrCreate(env, h, subKey, holder, 0);
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_createKey(JNIEnv *env, jclass c, jlong h,
        jstring subKey, jint sam, jobject holder)
{
    return openOrCreate(env, h, subKey, holder, 1);
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_closeKey(JNIEnv *env, jclass c, jlong h)
{
    if (h != HKCU)
        free((char *)(intptr_t)h);
    return ERROR_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_queryValue(JNIEnv *env, jclass c, jlong h,
        jstring name, jobject typeHolder, jobject valueHolder)
{
    char *path = valuePath(env, h, name);
    FILE *f = fopen(path, "rb");
    free(path);
    if (f == NULL)
        return errno == ENOENT ? ERROR_FILE_NOT_FOUND : ERROR_ACCESS_DENIED;
    jint type = 0;
    fseek(f, 0, SEEK_END);
    long size = ftell(f) - 4;
    fseek(f, 0, SEEK_SET);
    char *data = malloc(size > 0 ? size : 1);
    if (size < 0 || fread(&type, 4, 1, f) != 1 || fread(data, 1, size, f) != (size_t)size) {
        fclose(f);
        free(data);
        return ERROR_ACCESS_DENIED;
    }
    fclose(f);
    jbyteArray value = (*env)->NewByteArray(env, (jsize)size);
    (*env)->SetByteArrayRegion(env, value, 0, (jsize)size, (jbyte *)data);
    free(data);
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    setHolder(env, typeHolder, (*env)->CallStaticObjectMethod(env, integer,
            (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;"), type));
    setHolder(env, valueHolder, value);
    return ERROR_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_setValue(JNIEnv *env, jclass c, jlong h,
        jstring name, jint type, jbyteArray data)
{
    char *path = valuePath(env, h, name);
    FILE *f = fopen(path, "wb");
    free(path);
    if (f == NULL)
        return ERROR_ACCESS_DENIED;
    jsize n = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    int ok = fwrite(&type, 4, 1, f) == 1 && fwrite(bytes, 1, n, f) == (size_t)n;
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return fclose(f) == 0 && ok ? ERROR_SUCCESS : ERROR_ACCESS_DENIED;
}

JNIEXPORT jint JNICALL Java_lt_meltelix_eformfiller_dsc_jni_RegistryKey_deleteValue(JNIEnv *env, jclass c, jlong h,
        jstring name)
{
    char *path = valuePath(env, h, name);
    int r = unlink(path);
    free(path);
    return r == 0 ? ERROR_SUCCESS : errno == ENOENT ? ERROR_FILE_NOT_FOUND : ERROR_ACCESS_DENIED;
}

/* ---- GUIUtils ---- */

/* One X connection of our own, shared by all threads under a lock; X errors (a window that is gone)
 * are counted instead of ending the process. */
static pthread_mutex_t xlock = PTHREAD_MUTEX_INITIALIZER;
static Display *xdisplay;
static int xerrors;

static int countError(Display *d, XErrorEvent *e)
{
    xerrors++;
    return 0;
}

static Display *xbegin(void)
{
    pthread_mutex_lock(&xlock);
    if (xdisplay == NULL)
        xdisplay = XOpenDisplay(NULL);
    return xdisplay;
}

static void xend(void)
{
    pthread_mutex_unlock(&xlock);
}

/* Runs an X request with the counting error handler; returns 1 when it succeeded. */
#define XTRY(d, call) ({ XErrorHandler old_ = XSetErrorHandler(countError); xerrors = 0; int ok_ = (call); XSync(d, False); \
        XSetErrorHandler(old_); ok_ && xerrors == 0; })

JNIEXPORT jlong JNICALL Java_lt_meltelix_eformfiller_dsc_jni_GUIUtils_getCanvasWindowHandle(JNIEnv *env, jclass c,
        jobject canvas)
{
    JAWT awt;
    jlong window = 0;
    awt.version = JAWT_VERSION_9;
    if (!JAWT_GetAWT(env, &awt))
        return 0;
    JAWT_DrawingSurface *ds = awt.GetDrawingSurface(env, canvas);
    if (ds == NULL)
        return 0;
    if (!(ds->Lock(ds) & JAWT_LOCK_ERROR)) {
        JAWT_DrawingSurfaceInfo *dsi = ds->GetDrawingSurfaceInfo(ds);
        if (dsi != NULL) {
            window = ((JAWT_X11DrawingSurfaceInfo *)dsi->platformInfo)->drawable;
            ds->FreeDrawingSurfaceInfo(dsi);
        }
        ds->Unlock(ds);
    }
    awt.FreeDrawingSurface(ds);
    return window;
}

JNIEXPORT void JNICALL Java_lt_meltelix_eformfiller_dsc_jni_GUIUtils_makeChildOf(JNIEnv *env, jclass c,
        jlong window, jlong owner)
{
    if (owner == 0 || window == 0)
        return;
    Display *d = xbegin();
    if (d == NULL) {
        xend();
        return;
    }
    Window w = (Window)window, root, parent, *children;
    unsigned int n;
    /* climb to the toplevel: the window whose parent is the root */
    while (XTRY(d, XQueryTree(d, w, &root, &parent, &children, &n))) {
        if (children != NULL)
            XFree(children);
        if (parent == root)
            break;
        w = parent;
    }
    XTRY(d, XSetTransientForHint(d, w, (Window)owner));
    xend();
}

JNIEXPORT jstring JNICALL Java_lt_meltelix_eformfiller_dsc_jni_GUIUtils_getWindowTitle(JNIEnv *env, jclass c,
        jlong owner)
{
    char *name = NULL;
    if (owner != 0) {
        /* the name of the highest named window from the owner up to the root: the host's
         * toplevel, also when the handle is a child window in it */
        Display *d = xbegin();
        Window w = (Window)owner, root, parent, *children;
        unsigned int n;
        while (d != NULL && XTRY(d, XQueryTree(d, w, &root, &parent, &children, &n))) {
            char *found = NULL;
            if (children != NULL)
                XFree(children);
            if (XTRY(d, XFetchName(d, w, &found)) && found != NULL) {
                if (name != NULL)
                    XFree(name);
                name = found;
            }
            if (parent == root)
                break;
            w = parent;
        }
        xend();
    }
    if (name != NULL) {
        jstring result = (*env)->NewStringUTF(env, name);
        XFree(name);
        return result;
    }
    char *title = property(env, "dsc.host.title");
    jstring result = (*env)->NewStringUTF(env, title != NULL ? title : "Form host");
    free(title);
    return result;
}

JNIEXPORT jobject JNICALL Java_lt_meltelix_eformfiller_dsc_jni_GUIUtils_getWindowRect(JNIEnv *env, jclass c,
        jlong window)
{
    int x = 0, y = 0, w = 0, h = 0;
    Display *d = xbegin();
    if (d != NULL) {
        XWindowAttributes a;
        Window child;
        w = DisplayWidth(d, DefaultScreen(d));
        h = DisplayHeight(d, DefaultScreen(d));
        if (window != 0 && XTRY(d, XGetWindowAttributes(d, (Window)window, &a))
                && XTRY(d, XTranslateCoordinates(d, (Window)window, a.root, 0, 0, &x, &y, &child))) {
            w = a.width;
            h = a.height;
        } else {
            x = y = 0;
        }
    }
    xend();
    jclass rect = (*env)->FindClass(env, "java/awt/Rectangle");
    return (*env)->NewObject(env, rect, (*env)->GetMethodID(env, rect, "<init>", "(IIII)V"), x, y, w, h);
}
