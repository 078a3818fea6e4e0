package view;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import license.FileSearchVisitor;
import license.LicenseInfo;

/**
 * Runs a metadata search: each file of the chosen types whose metadata pass the
 * frame's filters is added to the frame's result list
 */
public class SearchThread extends Thread {

    private final MetadataSearchFrame frame;
    private final String directory;
    private final ResourceBundle messages;
    private final FileSearchVisitor searcher;
    private final boolean readPdf;
    private final boolean readOpenDocument;
    private final boolean readOffice;
    private int found = 0;

    /**
     * Runs on the frame's event thread, before the search starts: the frame gets the visitor
     * that its cancel stops, and browse and back stay off while the search runs. Each kind of
     * document is read only when the licence has its module.
     */
    public SearchThread(MetadataSearchFrame frame, String directory, String extensions) {
        this.frame = frame;
        this.directory = directory;
        this.messages = MetadataSearchFrame.getMessages(frame);
        this.searcher = new FileSearchVisitor(extensions, this::searchFile);
        LicenseInfo config = MetaCleanMain.appConfig;
        readPdf = config.isFullVersion() || config.hasPdfModule();
        readOpenDocument = config.isFullVersion() || config.hasOpenOfficeModule();
        readOffice = config.isFullVersion() || config.hasOfficeModule();
        frame.searchController = searcher;
        MetadataSearchFrame.getProgressBar(frame).setVisible(true);
        MetadataSearchFrame.getBrowseButton(frame).setEnabled(false);
        MetadataSearchFrame.getBackButton(frame).setEnabled(false);
    }

    @Override
    public void run() {
        try {
            searcher.walk(directory, MetadataSearchFrame.getRecursiveCheck(frame).isSelected());
        } catch (IOException ex) {
            // A folder that cannot be read gives no files
        } finally {
            // finished or cancelled, the controls come back
            SwingUtilities.invokeLater(() -> {
                frame.statusLabel.setText(messages.getString("jLabelFicherosEncontrados") + " " + found);
                MetadataSearchFrame.restoreControlStates(frame);
                MetadataSearchFrame.getProgressBar(frame).setVisible(false);
                MetadataSearchFrame.getBrowseButton(frame).setEnabled(true);
                MetadataSearchFrame.getBackButton(frame).setEnabled(true);
                MetadataSearchFrame.getSearchLabel(frame).setText(messages.getString("jButtonBuscaFicherosExt"));
                MetadataSearchFrame.getSearchButton(frame).setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
            });
        }
    }

    // Adds the file to the result list when it passes the filters. The thread waits for the
    // window, so a cancel or a close, which interrupt it, stop the search at once.
    private void searchFile(Path file) {
        if (MetadataSearchFrame.matchesSearch(frame, file, readPdf, readOpenDocument, readOffice)) {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    ((DefaultListModel) MetadataSearchFrame.getResultList(frame).getModel()).addElement(file.toAbsolutePath().toString());
                    found++;
                });
            } catch (InterruptedException ex) {
                // the visitor ends the walk on the interrupt
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex.getCause());
            }
        }
    }
}
