package view;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import license.FileSearchVisitor;

/**
 * Hilo de búsqueda de ficheros: añade a la lista de la ventana cada fichero de
 * los tipos elegidos
 */
public class FileSearchThread extends Thread {

    private final FileSearchFrame frame;
    private final String directory;
    private final ResourceBundle messages;
    private final FileSearchVisitor searcher;
    private int found = 0;

    /**
     * Runs on the frame's event thread, before the search starts: the frame gets the visitor
     * that its cancel stops, and browse and back stay off while the search runs.
     */
    public FileSearchThread(FileSearchFrame frame, String directory, String formats) {
        this.frame = frame;
        this.directory = directory;
        this.messages = FileSearchFrame.getMessages(frame);
        this.searcher = new FileSearchVisitor(formats, this::addFile);
        frame.searcher = searcher;
        FileSearchFrame.getProgressBar(frame).setVisible(true);
        FileSearchFrame.getBrowseButton(frame).setEnabled(false);
        FileSearchFrame.getBackButton(frame).setEnabled(false);
    }

    @Override
    public void run() {
        try {
            searcher.walk(directory, FileSearchFrame.getRecursiveCheckBox(frame).isSelected());
        } catch (IOException ex) {
            // A folder that cannot be read gives no files
        } finally {
            // finished or cancelled, the controls come back
            SwingUtilities.invokeLater(() -> {
                showCount();
                FileSearchFrame.getProgressBar(frame).setVisible(false);
                FileSearchFrame.getBrowseButton(frame).setEnabled(true);
                FileSearchFrame.getBackButton(frame).setEnabled(true);
                FileSearchFrame.getSearchLabel(frame).setText(messages.getString("jButtonBuscaFicherosExt"));
                FileSearchFrame.getFindButton(frame).setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
                FileSearchFrame.applyTypeFilter(frame);
            });
        }
    }

    // Adds the file to the window's list. The thread waits for the window, so a cancel or a
    // close, which interrupt it, stop the search at once.
    private void addFile(Path file) {
        try {
            SwingUtilities.invokeAndWait(() -> {
                ((DefaultListModel) FileSearchFrame.getFileList(frame).getModel()).addElement(file.toAbsolutePath().toString());
                found++;
                showCount();
            });
        } catch (InterruptedException ex) {
            // the visitor ends the walk on the interrupt
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException ex) {
            throw new IllegalStateException(ex.getCause());
        }
    }

    private void showCount() {
        frame.statusLabel.setText(messages.getString("jLabelFicherosEncontrados") + " " + found);
        frame.statusLabel.setVisible(true);
    }
}
