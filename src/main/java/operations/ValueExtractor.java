package operations;

import java.util.Calendar;
import java.util.Date;

import org.apache.pdfbox.util.DateConverter;

/**
 * Turns the values that documents hold into Java values
 */
public class ValueExtractor {

    /**
     * Reads a PDF date such as "D:20200305120000+01'00'"
     * @return the date, or null when the text is not one
     */
    public static Date parsePdfDate(String text) {
        Calendar calendar = DateConverter.toCalendar(text);
        return calendar == null ? null : calendar.getTime();
    }
}
