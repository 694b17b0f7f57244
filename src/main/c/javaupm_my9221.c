/* The native library behind obnetia.javaupm_my9221JNI: chains of MY9221
 * LED drivers on a clock pin and a data pin. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define LEDS_PER_INSTANCE 12
#define JNI(type, name) JNIEXPORT type JNICALL Java_obnetia_javaupm_1my9221JNI_##name
#define METHOD(name, ...) JNI(void, name)(JNIEnv *env, jclass c, jlong ptr, jobject self, ##__VA_ARGS__)
#define D ((MY9221 *)(intptr_t)ptr)

/* The device: sends the value of each LED of the chain, the first LED first. */
void my9221_send(JNIEnv *env, int clockPin, int dataPin, const unsigned char *values, int count);

typedef struct {
  int clockPin, dataPin, numChips, autoRefresh;
  unsigned char lowIntensity, highIntensity;
  unsigned char lit[];
} MY9221;

static jlong create(int clockPin, int dataPin, int numChips)
{
  MY9221 *d = calloc(1, sizeof(MY9221) + numChips * LEDS_PER_INSTANCE);
  d->clockPin = clockPin;
  d->dataPin = dataPin;
  d->numChips = numChips;
  d->autoRefresh = 1;
  d->highIntensity = 0xff;
  return (jlong)(intptr_t)d;
}

static void refresh(JNIEnv *env, MY9221 *d)
{
  int count = d->numChips * LEDS_PER_INSTANCE;
  unsigned char *values = malloc(count);
  for (int i = 0; i < count; i++)
    values[i] = d->lit[i] ? d->highIntensity : d->lowIntensity;
  my9221_send(env, d->clockPin, d->dataPin, values, count);
  free(values);
}

static void changed(JNIEnv *env, MY9221 *d)
{
  if (d->autoRefresh)
    refresh(env, d);
}

JNI(jint, MY9221_1LEDS_1PER_1INSTANCE_1get)(JNIEnv *env, jclass c)
{
  return LEDS_PER_INSTANCE;
}

JNI(jlong, new_1MY9221_1_1SWIG_10)(JNIEnv *env, jclass c, jshort clockPin, jshort dataPin, jint numChips)
{
  return create(clockPin, dataPin, numChips);
}

JNI(jlong, new_1MY9221_1_1SWIG_11)(JNIEnv *env, jclass c, jshort clockPin, jshort dataPin)
{
  return create(clockPin, dataPin, 1);
}

JNI(void, delete_1MY9221)(JNIEnv *env, jclass c, jlong ptr)
{
  free(D);
}

METHOD(MY9221_1setAutoRefresh, jboolean refresh)
{
  D->autoRefresh = refresh;
}

METHOD(MY9221_1setLED, jint led, jboolean value)
{
  if (led < 0 || led >= D->numChips * LEDS_PER_INSTANCE)
    return;
  D->lit[led] = value;
  changed(env, D);
}

METHOD(MY9221_1setLowIntensityValue, jint value)
{
  D->lowIntensity = value;
}

METHOD(MY9221_1setHighIntensityValue, jint value)
{
  D->highIntensity = value;
}

METHOD(MY9221_1setAll)
{
  memset(D->lit, 1, D->numChips * LEDS_PER_INSTANCE);
  changed(env, D);
}

METHOD(MY9221_1clearAll)
{
  memset(D->lit, 0, D->numChips * LEDS_PER_INSTANCE);
  changed(env, D);
}

METHOD(MY9221_1refresh)
{
  refresh(env, D);
}
