// Stand-in for the Vaadin Swing bridge's date utilities, a paid library.
package com.vaadin.swingbridge.surrogates.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class BrowserDateUtils {
    public static Date toDate(final LocalDate date) {
        return date == null ? null : Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
