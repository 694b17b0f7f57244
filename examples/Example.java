import obnetia.GroveCircularLED;
import obnetia.GroveLEDBar;
import obnetia.MY9221;

/** Drives a chain of two MY9221 chips, a Grove LED Bar and a Grove Circular LED; each send is printed. */
public class Example {
  public static void main(String[] args) {
    MY9221 chain = new MY9221((short) 2, (short) 3, 2);
    chain.setLED(13, true);
    // Sends nothing; the setAll below sends every LED at 0x40.
    chain.setHighIntensityValue(0x40);
    chain.setAll();

    GroveLEDBar bar = new GroveLEDBar((short) 4, (short) 5);
    for (short level = 0; level <= 10; level++)
      bar.setBarLevel(level);

    GroveCircularLED ring = new GroveCircularLED((short) 6, (short) 7);
    ring.setLevel((short) 6, true);
    // Wraps round the 24-LED ring, so only LED 1 lights.
    ring.setSpinner((short) 25);
  }
}
