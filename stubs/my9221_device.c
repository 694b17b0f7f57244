/* Stand-in for the MY9221 chips on their pins (a device): it drives no pin, but prints
 * each send on System.out. On a real board it is replaced by one that clocks them out. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

void my9221_send(JNIEnv *env, int clockPin, int dataPin, const unsigned char *values, int count)
{
  char *line = malloc(32 + 3 * count);
  int length = sprintf(line, "MY9221 %d/%d:", clockPin, dataPin);
  for (int i = 0; i < count; i++)
    length += sprintf(line + length, " %02x", values[i]);
  jclass system = (*env)->FindClass(env, "java/lang/System");
  jobject out = (*env)->GetStaticObjectField(env, system,
      (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
  jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
      "println", "(Ljava/lang/String;)V");
  (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
  free(line);
}
