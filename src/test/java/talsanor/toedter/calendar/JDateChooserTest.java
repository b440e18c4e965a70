/*
 * Checks that JDateChooser dates reach its date picker peer and return from browser edits,
 * including property events and clearing to null.
 */
package talsanor.toedter.calendar;

import com.github.mvysny.kaributesting.v10.MockVaadin;
import com.vaadin.flow.component.AbstractField;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.UI;
import com.vaadin.swingbridge.surrogates.SJFormattedDatePicker;

import java.awt.EventQueue;
import java.time.LocalDate;
import java.util.*;

import org.junit.Test;

import static java.sql.Date.valueOf;
import static org.junit.Assert.*;

public class JDateChooserTest {
    private final LocalDate day = LocalDate.of(2026, 12, 18);
    private final JDateChooser chooser = new JDateChooser();
    private final SJFormattedDatePicker picker = (SJFormattedDatePicker) chooser.getPeer();

    @Test
    public void setDateReachesPicker() throws Exception {
        final List<Object> events = new ArrayList<>();
        chooser.addPropertyChangeListener(JDateChooser.DATE_PROPERTY, e -> events.add(e.getNewValue()));
        final Date date = valueOf(day);
        chooser.setDate(date);
        // Mutating both dates afterwards must not change the recorded event or the picker value
        // checked below.
        date.setTime(0);
        chooser.getDate().setTime(0);
        assertEquals(List.of(valueOf(day)), events);
        // The picker joins a mock UI only after setDate, so its value was already set while
        // detached.
        MockVaadin.setup();
        UI.getCurrent().add(picker);
        assertEquals(day, picker.getValue());
        // Unlocking lets the event-queue thread update the attached picker.
        UI.getCurrent().getSession().unlock();
        EventQueue.invokeAndWait(() -> chooser.setDate(null));
        assertNull(picker.getValue());
    }

    @Test
    public void browserEditReachesSwing() throws Exception {
        picker.setValue(day);
        // The final true flags the change as client-side, like a browser edit; the empty
        // invokeAndWait lets queued Swing work finish first.
        ComponentUtil.fireEvent(picker, new AbstractField.ComponentValueChangeEvent<>(picker, picker, null, true));
        EventQueue.invokeAndWait(() -> { });
        assertEquals(valueOf(day), chooser.getDate());
    }
}
