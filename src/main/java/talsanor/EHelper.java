/*
 * Queues the given Runnable to run later on the Swing event thread.
 */
package talsanor;

import javax.swing.SwingUtilities;

public class EHelper {
    public static void callSwing(final Runnable code) {
        SwingUtilities.invokeLater(code);
    }
}
