/*
 * Starts the real program once per JVM and gives tests helpers that run on the Swing event thread,
 * poll for state, read private fields by name and search component trees. After each test every
 * window except the main one is disposed and the licence goes back to its default, so tests do not
 * leak windows or module rights into each other. Every helper blocks the caller and must be called
 * from the test thread, never from the event thread.
 */
package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import license.LicenseInfo;

/**
 * Starts the program once, as its users do, and drives its windows on the event thread
 */
public abstract class GuiTestBase {

    @Before
    public void startProgram() throws Exception {
        // The main frame is static, so only the first test in the run starts the program.
        if (MetaCleanMain.mainFrame == null) {
            MetaCleanMain.main(new String[0]);
        }
        onEdt(() -> ((DefaultListModel) MetaCleanMain.fileList.getModel()).clear());
    }

    @After
    public void closeWindows() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                if (window != MetaCleanMain.mainFrame && window.isDisplayable()) {
                    window.dispose();
                }
            }
        });
        MetaCleanMain.appConfig = new LicenseInfo();
    }

    /**
     * A licence state that the test builds: only the tests can turn modules on
     */
    static LicenseInfo licence(boolean full, boolean office, boolean openOffice, boolean pdf) {
        // Overrides only the four checks the windows read, so a test picks exactly which types are
        // licensed.
        return new LicenseInfo() {
            public boolean isFullVersion() { return full; }
            public boolean hasOfficeModule() { return office; }
            public boolean hasOpenOfficeModule() { return openOffice; }
            public boolean hasPdfModule() { return pdf; }
        };
    }

    interface EdtTask {
        void run() throws Exception;
    }

    static void onEdt(EdtTask task) throws Exception {
        onEdt(() -> {
            task.run();
            return null;
        });
    }

    /**
     * Runs the task and waits for it. A checked exception from the task is caught on the event
     * thread and rethrown here unwrapped, so tests see the real exception and not a wrapper.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception ex) {
                failure.set(ex);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks the condition on the event thread every 50 ms and gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!onEdt(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // Looks only at fields declared on the object's own class, and setAccessible lets tests
        // read private components by name.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Depth-first, and it also descends into components that matched, so nested matches are
     * returned too.
     */
    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    static AbstractButton button(Container root, String text) {
        // Exact text match; if no button carries the text, this throws instead of returning null.
        return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    static <T extends Window> T shown(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // Waits until some window of the type is showing; if several are, the last one in the
        // window list wins.
        waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    found.set(type.cast(window));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Presses a button whose handler shows a message, and returns and closes that message
     */
    static String messageOf(AbstractButton button) throws Exception {
        // invokeLater is used because the message dialog is modal: a blocking call would wait for
        // the dialog to close, and nothing would close it.
        SwingUtilities.invokeLater(button::doClick);
        JDialog dialog = shown(JDialog.class);
        String message = onEdt(() -> find(dialog.getContentPane(), JOptionPane.class).get(0).getMessage().toString());
        onEdt(dialog::dispose);
        return message;
    }

    static String text(String key) {
        return MetaCleanMain.messages.getString(key);
    }

    /**
     * Keeps only file names and sorts them, so tests compare lists without regard to folders or
     * walk order. Uppercase sorts before lowercase, so B.PDF comes before a.pdf.
     */
    static List<String> names(DefaultListModel model) {
        List<String> names = new ArrayList<>();
        for (Object path : model.toArray()) {
            names.add(new java.io.File(path.toString()).getName());
        }
        java.util.Collections.sort(names);
        return names;
    }
}
