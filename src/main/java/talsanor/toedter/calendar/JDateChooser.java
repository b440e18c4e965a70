/*
 * Keeps a date value in sync with a browser date picker peer. Dates set in code are copied,
 * stored, pushed to the picker and announced as a "date" property change. Dates the user picks in
 * the browser update the stored date inside EHelper.callSwing and fire the same event. The stored
 * date is pushed again each time the picker is attached.
 */
package talsanor.toedter.calendar;

import com.vaadin.flow.component.AttachEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.server.VaadinSession;
import com.vaadin.swingbridge.surrogates.SJFormattedDatePicker;
import com.vaadin.swingbridge.surrogates.util.BrowserDateUtils;

import java.io.Serializable;
import java.util.Date;

import talsanor.EHelper;
import talsanor.swing.JComponent;

public class JDateChooser extends JComponent {
    public static final String DATE_PROPERTY = "date";

    private Date date;

    public JDateChooser() {
        this(new SJFormattedDatePicker());
    }

    private JDateChooser(final SJFormattedDatePicker peer) {
        super(peer);
        peer.addValueChangeListener(event -> {
            // Server-side value changes are ignored, so a date pushed by setDate is not announced
            // a second time.
            if (!event.isFromClient()) {
                return;
            }
            EHelper.callSwing(() -> {
                final Date oldDate = date;
                date = BrowserDateUtils.toDate(event.getValue());
                firePropertyChange(DATE_PROPERTY, oldDate, date);
            });
        });
        // A push skipped earlier for lack of a session is repeated here on attach.
        peer.addAttachListener((ComponentEventListener<AttachEvent> & Serializable) event -> pushDate());
    }

    private SJFormattedDatePicker picker() {
        return (SJFormattedDatePicker) getPeer();
    }

    public Date getDate() {
        // Returns a copy so callers cannot change the stored date.
        return date == null ? null : new Date(date.getTime());
    }

    public void setDate(final Date date) {
        final Date oldDate = this.date;
        this.date = date == null ? null : new Date(date.getTime());
        pushDate();
        firePropertyChange(DATE_PROPERTY, oldDate, this.date);
    }

    private void pushDate() {
        // Captures the date now, so the deferred peer call pushes the value current at this call.
        final Date d = date;
        withPeer(p -> {
            // With no current session the push is skipped and the picker keeps its old value.
            if (VaadinSession.getCurrent() == null) {
                /* Session is not available. */
                return;
            }
            picker().setDateValue(d);
        });
    }
}
