package view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import license.LicenseInfo;

/**
 * Start of the program: the main window with the list of files found and the
 * ways into the search windows
 */
public class MetaCleanMain {

    public static Locale locale;
    public static ResourceBundle messages;
    public static LicenseInfo appConfig;

    public static JFrame mainFrame;
    /**
     * The files found by both searches
     */
    public static JList fileList;

    /**
     * The batch windows of the larger program, which open the file search for one type group.
     * None of them is in this program, so they stay null.
     */
    public static JFrame conversionTask;
    public static JFrame resourceDialog;
    public static JFrame appSettings;

    /**
     * Id of the metadata search window for setWindowOpen; only one may be open at a time
     */
    public static final int searchWindowId = 0;
    private static final Set<Integer> openWindows = new HashSet<>();

    // Opened on the first press of its button, then reused through reset
    private static FileSearchFrame fileSearchFrame;

    public static void main(String[] args) throws Exception {
        locale = Locale.getDefault();
        messages = ResourceBundle.getBundle("properties.MyResources", locale);
        appConfig = new LicenseInfo();
        SwingUtilities.invokeAndWait(MetaCleanMain::createMainFrame);
    }

    private static void createMainFrame() {
        fileList = new JList(new DefaultListModel());
        JButton fileSearchButton = new JButton(messages.getString("ventanaBusquedaFicheros"));
        fileSearchButton.addActionListener(new FileSearchButtonListener());
        JButton metadataSearchButton = new JButton(messages.getString("ventanaBuscarMetadatos"));
        metadataSearchButton.addActionListener(new MetadataSearchButtonListener());
        JPanel buttons = new JPanel();
        buttons.add(fileSearchButton);
        buttons.add(metadataSearchButton);

        mainFrame = new JFrame(messages.getString("jLabelFicherosEncontrados"));
        mainFrame.setIconImage(new ImageIcon(MetaCleanMain.class.getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        mainFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        mainFrame.add(new JScrollPane(fileList), BorderLayout.CENTER);
        mainFrame.add(buttons, BorderLayout.SOUTH);
        mainFrame.setSize(640, 420);
        mainFrame.setLocationRelativeTo(null);
        mainFrame.setVisible(true);
    }

    /**
     * Marks a window as open or closed
     */
    public static void setWindowOpen(int windowId, boolean open) {
        if (open) {
            openWindows.add(windowId);
        } else {
            openWindows.remove(windowId);
        }
    }

    /**
     * Shows a dialog listing the files of the list
     */
    public static void showListDialog(JList list, boolean modal) {
        JDialog dialog = new JDialog(mainFrame, messages.getString("jLabelFicherosEncontrados"), modal);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.add(new JScrollPane(new JList(list.getModel())));
        dialog.setSize(500, 300);
        dialog.setLocationRelativeTo(mainFrame);
        dialog.setVisible(true);
    }

    // Entry points used by the listener classes

    // Opens the file search; the main window stays enabled, the search minimizes it while active
    static final void handleFileSearch(ActionEvent evt) {
        if (fileSearchFrame == null) {
            fileSearchFrame = new FileSearchFrame("MetaCleanMain", fileList, "todos");
        } else {
            fileSearchFrame.reset("MetaCleanMain", fileList, "todos");
        }
        fileSearchFrame.setVisible(true);
    }

    // Opens the metadata search unless it is open; the main window is disabled until it closes
    static final void handleMetadataSearch(ActionEvent evt) {
        if (!openWindows.contains(searchWindowId)) {
            setWindowOpen(searchWindowId, true);
            mainFrame.setEnabled(false);
            new MetadataSearchFrame("", fileList, "todos").setVisible(true);
        }
    }
}
