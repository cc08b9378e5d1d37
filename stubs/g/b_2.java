/*
 * Stand-in for androidx's shrunk back-gesture event, which no registry here serves.
 */
package g;

public class b_2 {
}
