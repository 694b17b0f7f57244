import obnetia.MY9221;

/** Drives the LEDs on a chain of two MY9221 chips; the device stand-in prints each send. */
public class Example {
  public static void main(String[] args) {
    MY9221 chain = new MY9221((short) 2, (short) 3, 2);
    for (int led = 0; led < 2 * MY9221.LEDS_PER_INSTANCE; led += 5)
      chain.setLED(led, true);
    chain.setHighIntensityValue(0x40);
    chain.setAll();
    chain.clearAll();
    chain.delete();
  }
}
