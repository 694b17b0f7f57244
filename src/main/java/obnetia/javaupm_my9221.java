/*
 * Empty class in the package with no members.
 */
package obnetia;

public class javaupm_my9221 {
}
