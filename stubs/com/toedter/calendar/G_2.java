/*
 * Stand-in: the date chooser that MetadataSearchFrame uses under names that no
 * published jar holds. It is jcalendar's JDateChooser with only the members the
 * frame calls.
 */
package com.toedter.calendar;

import java.util.Calendar;
import java.util.Date;

import javax.swing.text.JTextComponent;

public class G_2 extends JDateChooser {

    /**
     * @param name the chooser's component name
     */
    public G_2(String name) {
        setName(name);
    }

    /**
     * Puts this text in the date field
     */
    public void I(String text) {
        ((JTextComponent) getDateEditor().getUiComponent()).setText(text);
    }

    /**
     * Picks the date of the calendar; null clears it
     */
    public void I(Calendar calendar) {
        setCalendar(calendar);
    }

    /**
     * The chooser whose date I() gives
     */
    public G_2 Z() {
        return this;
    }

    /**
     * The picked date, or null
     */
    public Date I() {
        return getDate();
    }
}
