/*
 * Wraps a Vaadin component in a Swing component, and runs actions on that peer under its UI
 * session lock while attached.
 */
package talsanor.swing;

import com.vaadin.flow.component.Component;

import java.util.function.Consumer;

public class JComponent extends javax.swing.JComponent {
    private final Component peer;

    public JComponent(final Component peer) {
        this.peer = peer;
    }

    public Component getPeer() {
        return peer;
    }

    protected void withPeer(final Consumer<Component> action) {
        // A peer with no UI is not attached, so the action runs directly without locking.
        peer.getUI().ifPresentOrElse(ui -> ui.accessSynchronously(() -> action.accept(peer)), () -> action.accept(peer));
    }
}
