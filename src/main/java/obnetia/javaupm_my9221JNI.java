/*
 * Declares the native entry points behind the wrappers and loads their library when the class is
 * initialized. Constructors return a native pointer as a long, delete functions free it, and
 * instance methods take that pointer together with the Java wrapper object. The upcast functions
 * turn a subclass pointer into the pointer that the MY9221 parent wrapper stores.
 */
package obnetia;

public class javaupm_my9221JNI {
  static {
    try {
      // This runs once, on first use of the class. If the library cannot be found, the error is
      // printed and the JVM exits with status 1 instead of throwing, so callers never see the link
      // error.
      System.loadLibrary("javaupm_my9221");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final static native int MY9221_LEDS_PER_INSTANCE_get();
  /**
   * The _0 and _1 suffixes separate overloads that differ in parameter count, as the MY9221
   * constructors with and without numChips show.
   */
  public final static native long new_MY9221__SWIG_0(short jarg1, short jarg2, int jarg3);
  public final static native long new_MY9221__SWIG_1(short jarg1, short jarg2);
  public final static native void delete_MY9221(long jarg1);
  public final static native void MY9221_setAutoRefresh(long jarg1, MY9221 jarg1_, boolean jarg2);
  public final static native void MY9221_setLED(long jarg1, MY9221 jarg1_, int jarg2, boolean jarg3);
  public final static native void MY9221_setLowIntensityValue(long jarg1, MY9221 jarg1_, int jarg2);
  public final static native void MY9221_setHighIntensityValue(long jarg1, MY9221 jarg1_, int jarg2);
  public final static native void MY9221_setAll(long jarg1, MY9221 jarg1_);
  public final static native void MY9221_clearAll(long jarg1, MY9221 jarg1_);
  public final static native void MY9221_refresh(long jarg1, MY9221 jarg1_);
  public final static native long new_GroveLEDBar__SWIG_0(short jarg1, short jarg2, int jarg3);
  public final static native long new_GroveLEDBar__SWIG_1(short jarg1, short jarg2);
  public final static native void delete_GroveLEDBar(long jarg1);
  public final static native void GroveLEDBar_setBarLevel__SWIG_0(long jarg1, GroveLEDBar jarg1_, short jarg2, boolean jarg3, int jarg4);
  public final static native void GroveLEDBar_setBarLevel__SWIG_1(long jarg1, GroveLEDBar jarg1_, short jarg2, boolean jarg3);
  public final static native void GroveLEDBar_setBarLevel__SWIG_2(long jarg1, GroveLEDBar jarg1_, short jarg2);
  public final static native long new_GroveCircularLED(short jarg1, short jarg2);
  public final static native void delete_GroveCircularLED(long jarg1);
  public final static native void GroveCircularLED_setSpinner(long jarg1, GroveCircularLED jarg1_, short jarg2);
  public final static native void GroveCircularLED_setLevel__SWIG_0(long jarg1, GroveCircularLED jarg1_, short jarg2, boolean jarg3);
  public final static native void GroveCircularLED_setLevel__SWIG_1(long jarg1, GroveCircularLED jarg1_, short jarg2);
  public final static native long GroveLEDBar_SWIGUpcast(long jarg1);
  public final static native long GroveCircularLED_SWIGUpcast(long jarg1);
}
