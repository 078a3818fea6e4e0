package util;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

import javax.swing.JFileChooser;

import view.MetaCleanMain;

/**
 * Date and number helpers of the metadata search
 */
public class DateProcessor {

    /**
     * Writes a date as "dd MMM yyyy", the form the metadata search compares
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd MMM yyyy").format(date);
    }

    /**
     * Writes a date and its time, starting with the form of formatDate
     */
    public static String formatLongDate(Date date) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(date);
    }

    /**
     * Reads an xsd:dateTime text; one without a zone is taken in the local zone
     */
    public static Date toDate(String text) {
        TemporalAccessor value = DateTimeFormatter.ISO_DATE_TIME.parseBest(text, ZonedDateTime::from, LocalDateTime::from);
        if (value instanceof LocalDateTime) {
            value = ((LocalDateTime) value).atZone(ZoneId.systemDefault());
        }
        return Date.from(((ZonedDateTime) value).toInstant());
    }

    /**
     * Tells whether the text is a whole number
     */
    public static boolean isNumber(String text) {
        return text.matches("-?\\d+");
    }

    /**
     * Puts the chooser's own texts in the program's language
     */
    public static void localizeFileChooser(JFileChooser chooser) {
        chooser.setLocale(MetaCleanMain.locale);
        chooser.updateUI();
    }
}
