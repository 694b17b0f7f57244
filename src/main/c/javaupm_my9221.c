/* The native library behind obnetia.javaupm_my9221JNI: chains of MY9221
 * LED drivers on a clock pin and a data pin. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define LEDS_PER_INSTANCE 12
#define JNI(type, name) JNIEXPORT type JNICALL Java_obnetia_javaupm_1my9221JNI_##name
#define NEW(name, ...) JNI(jlong, name)(JNIEnv *env, jclass c, jshort clockPin, jshort dataPin, ##__VA_ARGS__)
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

NEW(new_1MY9221_1_1SWIG_10, jint numChips)
{
  return create(clockPin, dataPin, numChips);
}

NEW(new_1MY9221_1_1SWIG_11)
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

/* Lights `level` of the `count` LEDs from `first` on, from the first up, or from the last down. */
static void showLevel(MY9221 *d, int first, int count, int level, int up)
{
  for (int i = 0; i < count; i++)
    d->lit[first + i] = up ? i < level : i >= count - level;
}

/* A Grove LED Bar is one chip, its LEDs 0 to 9 the bar's. */
NEW(new_1GroveLEDBar_1_1SWIG_10, jint numberLEDs)
{
  return create(clockPin, dataPin, (numberLEDs + 9) / 10);
}

NEW(new_1GroveLEDBar_1_1SWIG_11)
{
  return create(clockPin, dataPin, 1);
}

JNI(void, delete_1GroveLEDBar)(JNIEnv *env, jclass c, jlong ptr)
{
  free(D);
}

JNI(jlong, GroveLEDBar_1SWIGUpcast)(JNIEnv *env, jclass c, jlong ptr)
{
  return ptr;
}

static void setBarLevel(JNIEnv *env, MY9221 *d, int level, int direction, int decimals)
{
  if (decimals < 0 || decimals >= d->numChips)
    return;
  showLevel(d, decimals * LEDS_PER_INSTANCE, 10, level, direction);
  changed(env, d);
}

METHOD(GroveLEDBar_1setBarLevel_1_1SWIG_10, jshort level, jboolean direction, jint decimals)
{
  setBarLevel(env, D, level, direction, decimals);
}

METHOD(GroveLEDBar_1setBarLevel_1_1SWIG_11, jshort level, jboolean direction)
{
  setBarLevel(env, D, level, direction, 0);
}

METHOD(GroveLEDBar_1setBarLevel_1_1SWIG_12, jshort level)
{
  setBarLevel(env, D, level, 1, 0);
}

/* A Grove Circular LED: a ring of 24 LEDs on two MY9221 chips. */
NEW(new_1GroveCircularLED)
{
  return create(clockPin, dataPin, 2);
}

JNI(void, delete_1GroveCircularLED)(JNIEnv *env, jclass c, jlong ptr)
{
  free(D);
}

JNI(jlong, GroveCircularLED_1SWIGUpcast)(JNIEnv *env, jclass c, jlong ptr)
{
  return ptr;
}

METHOD(GroveCircularLED_1setLevel_1_1SWIG_10, jshort level, jboolean reverse)
{
  showLevel(D, 0, 24, level, !reverse);
  changed(env, D);
}

METHOD(GroveCircularLED_1setLevel_1_1SWIG_11, jshort level)
{
  showLevel(D, 0, 24, level, 1);
  changed(env, D);
}

METHOD(GroveCircularLED_1setSpinner, jshort value)
{
  for (int i = 0; i < 24; i++)
    D->lit[i] = i == value % 24;
  changed(env, D);
}
