// Stand-in for the Vaadin Swing bridge's date picker, a paid library.
package com.vaadin.swingbridge.surrogates;

import com.vaadin.flow.component.datepicker.DatePicker;

import java.time.ZoneId;
import java.util.Date;

public class SJFormattedDatePicker extends DatePicker {
    public void setDateValue(final Date date) {
        setValue(date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }
}
