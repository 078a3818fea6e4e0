/*
 * Swing window where the user picks a directory and ticks file-type boxes, then starts or cancels
 * a search that runs on a FileSearchThread. The fileType string and the licence flags in
 * MetaCleanMain.appConfig decide which type boxes refreshTypeFilter enables and which ones
 * selectAll ticks. toggleSearch turns the ticked boxes into a pipe-separated extension list for
 * the thread. Listener objects built in initComponents receive this frame and reach its private
 * handlers through the static handle methods; other package code reads its widgets through the
 * static getters. The search button's start/stop mode lives only in searchLabel's text, which
 * windowShown, toggleSearch and the hover handlers all read or write.
 */
package view;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import license.FileSearchVisitor;
import util.DateProcessor;

/**
 *  Ventana para establecer los filtros de búsqueda de ficheros
 */
public class FileSearchFrame extends javax.swing.JFrame {
    
    /**
     * List supplied by the caller; this class only stores it, swaps it in reset and hands it out
     * through getFileList.
     */
    private JList fileList;
    /**
     * Localized texts taken from MetaCleanMain.messages; must be assigned before initComponents
     * runs, because every caption there is read from this bundle.
     */
    private ResourceBundle messages;
    /**
     * Name of the window that opened this one; windowClosing compares it with three fixed names to
     * pick the window to show again, and any other value restores none of them.
     */
    private String source;
    
    public String fileType;
    
    private JButton browseButton;
    private JButton findButton;
    private JButton backButton;
    
    /**
     * One box per document family; each maps to a fixed extension list in toggleSearch and has an
     * action handler that may enable findButton.
     */
    private JCheckBox wordBox,  excelBox,  odtBox,  odsBox, odpBox, pdfBox,  visioBox,  powerPointBox;
    /**
     * Media boxes; their extension lists are written as dotted, comma-separated names and are
     * normalised to the pipe format at the end of toggleSearch.
     */
    private JCheckBox imagesBox, audioBox, postScriptBox;
    /**
     * Ticks or clears every type box the current filter allows, through selectAll.
     */
    private JCheckBox selectAllBox;
    /**
     * Recursion option; its action handler does nothing, so its state is read through
     * getRecursiveCheckBox.
     */
    private JCheckBox recursiveCheckBox;
    
    /**
     * Indeterminate activity bar, hidden at creation, on cancel and on reset; other package code
     * reaches it through getProgressBar.
     */
    private JProgressBar progressBar;
    /**
     * Read-only field holding either the localized placeholder or the absolute path from
     * chooseDirectory; toggleSearch passes its text as the search root.
     */
    private JTextField directoryField;
    
    /**
     * Public status line for messages such as a missing directory or missing extensions;
     * windowShown hides it.
     */
    public JLabel statusLabel;
    /**
     * Caption beside findButton; its text also serves as the button's start/stop mode flag.
     */
    private JLabel searchLabel;
    /**
     * Caption beside backButton, filled on hover and cleared when the pointer leaves.
     */
    private JLabel exitLabel;
    
    /**
     * Worker started by toggleSearch; null until the first search, and interrupted on cancel or
     * window closing while it is still alive.
     */
    private Thread searchThread = null;
    
    /**
     * Package-visible so code in the same package can assign it; toggleSearch calls cancel on it
     * when stopping, so it must be set by the time a search can be cancelled.
     */
    FileSearchVisitor searcher;
    
    /**
     * Crea nueva ventana
     * @param  source
     * @param  list
     * @param  type
     */
    public FileSearchFrame(String source, JList list, String type) {
        // Fields are assigned before initComponents because that method reads messages for its
        // captions.
        this.fileList = list;
        this.messages = MetaCleanMain.messages;
        this.source = source;
        this.fileType = type;
        // Creates every widget; refreshTypeFilter must come after it, since the checkboxes it
        // enables are null until this returns.
        initComponents();
        
        refreshTypeFilter(); // activa los tipos de ficheros en función de la licencia que se dispone
        
    }
    
    /**
     * Resetea la ventana y la muestra
     *
     */
    public final void reset(String source, JList list, String type) {
        
        // Reuses the already built window for a new caller: swaps source, list and filter,
        // restores initial texts, re-applies the type filter and clears every tick, so the next
        // search starts from an empty selection.
        this.fileList = list;
        this.messages = MetaCleanMain.messages;
        this.source = source;
        this.fileType = type;
        // Texts are re-read from the bundle just fetched, so a different MetaCleanMain.messages
        // takes effect here without rebuilding the widgets.
        this.setTitle(messages.getString("ventanaBusquedaFicheros"));
        directoryField.setText(messages.getString("jTextDirectorioBusqueda"));
        statusLabel.setText(messages.getString("jLabelFicherosEncontrados"));
        
        // Must follow the fileType assignment above; it changes only enabled state, so the
        // deselection below is unaffected by it.
        refreshTypeFilter();
        
        wordBox.setSelected(false);
        excelBox.setSelected(false);
        visioBox.setSelected(false);
        powerPointBox.setSelected(false);
        imagesBox.setSelected(false);
        audioBox.setSelected(false);
        postScriptBox.setSelected(false);
        odpBox.setSelected(false);
        odsBox.setSelected(false);
        odtBox.setSelected(false);
        pdfBox.setSelected(false);
        // selectAllBox is cleared as well so its tick matches the now empty type boxes;
        // searchLabel and backButton are restored by windowShown instead.
        selectAllBox.setSelected(false);
        selectAllBox.setText(messages.getString("jCheckBoxMarcarTodos"));
        recursiveCheckBox.setSelected(false);
        recursiveCheckBox.setText(messages.getString("jCheckBoxRecursivo"));
        findButton.setToolTipText(messages.getString("jButtonBuscaFicherosExt"));
        // No type is ticked any more, so searching stays off until a box and a directory are
        // chosen again.
        findButton.setEnabled(false);
        browseButton.setEnabled(true);
        // Hides a bar left visible from an earlier search.
        progressBar.setVisible(false);
        
    }
    
    /**
     *  Activa los tipos de filtros habilitados  en función del estado de la licencia
     */
    private void refreshTypeFilter() {
        
        // desactiva los tipos de ficheros
        wordBox.setEnabled(false);
        // Every type box starts disabled and the code below only enables, so a fileType outside
        // the four known codes leaves them all off.
        powerPointBox.setEnabled(false);
        excelBox.setEnabled(false);
        visioBox.setEnabled(false);
        odpBox.setEnabled(false);
        odsBox.setEnabled(false);
        odtBox.setEnabled(false);
        pdfBox.setEnabled(false);
        imagesBox.setEnabled(false);
        audioBox.setEnabled(false);
        postScriptBox.setEnabled(false);
        
        if (!fileType.contentEquals("todos")) {
            // carga sólo el tipo de fichero solicitado
            if (fileType.contentEquals("MO")) {
                wordBox.setEnabled(true);
                powerPointBox.setEnabled(true);
                excelBox.setEnabled(true);
                visioBox.setEnabled(true);
            } else if (fileType.contentEquals("OO")) {
                odpBox.setEnabled(true);
                odsBox.setEnabled(true);
                odtBox.setEnabled(true);
            } else if (fileType.contentEquals("PDF")) {
                pdfBox.setEnabled(true);
            } else if (fileType.contentEquals("IMAGES")) {
                imagesBox.setEnabled(true);
                audioBox.setEnabled(true);
                postScriptBox.setEnabled(true);
            }
        } else {
            // A full version enables everything without looking at the module flags checked in the
            // else branch.
            if (MetaCleanMain.appConfig.isFullVersion()) {
                // activa todos los tipos de ficheros
                wordBox.setEnabled(true);
                powerPointBox.setEnabled(true);
                excelBox.setEnabled(true);
                visioBox.setEnabled(true);
                odpBox.setEnabled(true);
                odsBox.setEnabled(true);
                odtBox.setEnabled(true);
                pdfBox.setEnabled(true);
                imagesBox.setEnabled(true);
                audioBox.setEnabled(true);
                postScriptBox.setEnabled(true);
            } else {
                // Module flags are tested independently, so several groups can be enabled at once.
                if (MetaCleanMain.appConfig.hasOfficeModule()) {
                    wordBox.setEnabled(true);
                    powerPointBox.setEnabled(true);
                    excelBox.setEnabled(true);
                    visioBox.setEnabled(true);
                }
                
                if (MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                    odpBox.setEnabled(true);
                    odsBox.setEnabled(true);
                    odtBox.setEnabled(true);
                }
                
                if (MetaCleanMain.appConfig.hasPdfModule()) {
                    pdfBox.setEnabled(true);
                }
                
                // One flag governs all three media boxes together.
                if (MetaCleanMain.appConfig.hasImageFormats()) {
                    imagesBox.setEnabled(true);
                    audioBox.setEnabled(true);
                    postScriptBox.setEnabled(true);
                }
            }
        }
        // activa la opción de marcar todos
        selectAllBox.setEnabled(true);
        // activa la opción de recursividad
        recursiveCheckBox.setEnabled(true);
    }
    
    /**
     *  Desactiva todos los filtros de búsqueda
     */
    private void disableFilters(){
        // Locks every option, selectAll and recursion included, while a search runs;
        // refreshTypeFilter undoes it but re-enables only what fileType and the licence allow.
        wordBox.setEnabled(false);
        powerPointBox.setEnabled(false);
        excelBox.setEnabled(false);
        visioBox.setEnabled(false);
        odpBox.setEnabled(false);
        odsBox.setEnabled(false);
        odtBox.setEnabled(false);
        pdfBox.setEnabled(false);
        imagesBox.setEnabled(false);
        audioBox.setEnabled(false);
        postScriptBox.setEnabled(false);
        selectAllBox.setEnabled(false);
        recursiveCheckBox.setEnabled(false);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        
        // se inicializan componentes
        this.directoryField = new JTextField();
        this.browseButton = new JButton();
        this.findButton = new JButton();
        this.powerPointBox = new JCheckBox();
        this.odtBox = new JCheckBox();
        this.odsBox = new JCheckBox();
        this.wordBox = new JCheckBox();
        this.excelBox = new JCheckBox();
        this.visioBox = new JCheckBox();
        this.odpBox = new JCheckBox();
        this.pdfBox = new JCheckBox();
        
        this.progressBar = new JProgressBar();
        // Hidden at start and indeterminate, so it shows motion without needing a known total.
        progressBar.setVisible(false);
        progressBar.setIndeterminate(true);
        
        this.statusLabel = new JLabel();
        this.selectAllBox = new JCheckBox();
        this.recursiveCheckBox = new JCheckBox();
        this.imagesBox = new JCheckBox();
        this.audioBox = new JCheckBox();
        this.postScriptBox = new JCheckBox();
        this.backButton = new JButton();
        this.exitLabel = new JLabel();
        this.searchLabel = new JLabel();
        
        // propiedades de la ventana
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Reads messages, which is why the constructor assigns it before calling this method.
        setTitle(messages.getString("ventanaBusquedaFicheros"));
        // Icons are loaded from the classpath; a missing resource makes getResource return null
        // and the ImageIcon construction fail.
        setIconImage(new ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        setName("VentanaBusquedaFicheros"); // NOI18N
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);

        // se añaden listeners a la ventana
        this.addWindowListener(new FrameWindowListener(this));
        // Window and component listeners receive this frame so they can reach its private handlers
        // through the static bridge methods at the end of the class.
        this.addComponentListener(new FrameComponentListener(this));
        
        // cuadro de texto
        this.directoryField.setEditable(false);
        this.directoryField.setFont(new Font("Arial", Font.PLAIN, 12));
        this.directoryField.setText(messages.getString("jTextDirectorioBusqueda"));
        // Height is pinned near one text line while the width may grow freely.
        this.directoryField.setMaximumSize(new Dimension(Integer.MAX_VALUE, 23));
        this.directoryField.setMinimumSize(new Dimension(6, 23));
        this.directoryField.setPreferredSize(new Dimension(556, 24));
        
        // botón de selección de directorio
        this.browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folder.png")));
        this.browseButton.setBorderPainted(false);
        this.browseButton.setContentAreaFilled(false);
        this.browseButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.browseButton.setDefaultCapable(false);
        this.browseButton.setFocusPainted(false);
        this.browseButton.setMaximumSize(new Dimension(100, 23));
        this.browseButton.setMinimumSize(new Dimension(100, 23));
        this.browseButton.setPreferredSize(new Dimension(50, 25));
        
        // se añaden listeners al botón
        this.browseButton.addMouseListener(new BrowseButtonMouseListener(this));
        // Mouse listener drives the hover icons, action listener opens the directory chooser.
        this.browseButton.addActionListener(new BrowseButtonActionListener(this));
        
        // botón iniciar
        this.findButton.setFont(new Font("Arial", Font.PLAIN, 12));
        this.findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        this.findButton.setBorderPainted(false);
        this.findButton.setContentAreaFilled(false);
        this.findButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.findButton.setDefaultCapable(false);
        // Starts disabled; it is enabled only once a directory is chosen and at least one type box
        // is ticked.
        this.findButton.setEnabled(false);
        this.findButton.setFocusPainted(false);
        this.findButton.setMaximumSize(new Dimension(100, 23));
        this.findButton.setMinimumSize(new Dimension(100, 23));
        this.findButton.setPreferredSize(new Dimension(100, 23));
        
        // se añaden listeners al botón
        this.findButton.addMouseListener(new FindButtonMouseListener(this));
        // Three listeners: hover icons, component events and the start/stop action that reaches
        // toggleSearch.
        this.findButton.addComponentListener(new FindButtonComponentListener(this));
        this.findButton.addActionListener(new FindButtonActionListener(this));
        
        // opciones e casilla powerpoint
        this.powerPointBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.powerPointBox.setText("Power Point");
        // Disabled until refreshTypeFilter runs, so no type can be ticked before the filter and
        // licence are applied; the other type boxes follow the same pattern.
        this.powerPointBox.setEnabled(false);
        this.powerPointBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.powerPointBox.addActionListener(new PowerPointActionListener(this));
        
        // casilla odt
        this.odtBox.setFont(new Font("Arial", Font.PLAIN, 12));
        // Labelled with its single extension, unlike the office boxes, which show family names.
        this.odtBox.setText("*.odt");
        this.odtBox.setEnabled(false);
        this.odtBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.odtBox.addActionListener(new OdtActionListener(this));
        
        // casilla ods
        this.odsBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.odsBox.setText("*.ods");
        this.odsBox.setEnabled(false);
        this.odsBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.odsBox.addActionListener(new OdsActionListener(this));
        
        // casilla word
        this.wordBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.wordBox.setText("Word");
        this.wordBox.setEnabled(false);
        this.wordBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.wordBox.addActionListener(new WordActionListener(this));
        
        // casilla excel
        this.excelBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.excelBox.setText("Excel");
        this.excelBox.setEnabled(false);
        this.excelBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.excelBox.addActionListener(new ExcelActionListener(this));
        
        // casilla visio
        this.visioBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.visioBox.setText("Visio");
        this.visioBox.setEnabled(false);
        this.visioBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.visioBox.addActionListener(new VisioActionListener(this));
        
        // casilla odp
        this.odpBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.odpBox.setText("*.odp");
        this.odpBox.setEnabled(false);
        this.odpBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.odpBox.addActionListener(new OdpActionListener(this));
        
        // casilla pdf
        this.pdfBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.pdfBox.setText("*.pdf");
        this.pdfBox.setEnabled(false);
        this.pdfBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.pdfBox.addActionListener(new PdfActionListener(this));
        
        // barra de progreso
        this.progressBar.setMaximum(0);
        
        // etiqueta de estado
        this.statusLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        this.statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.statusLabel.setText(messages.getString("jLabelFicherosEncontrados"));
        
        // casilla de selección de todos los tipos de ficheros
        this.selectAllBox.setFont(new Font("Arial", Font.PLAIN, 12));
        // Not disabled here, unlike the type boxes; refreshTypeFilter enables it anyway and
        // disableFilters locks it during a search.
        this.selectAllBox.setText(messages.getString("jCheckBoxMarcarTodos"));
        this.selectAllBox.setFocusPainted(false);
        this.selectAllBox.setMaximumSize(new Dimension(140, 23));
        this.selectAllBox.setMinimumSize(new Dimension(125, 23));
        this.selectAllBox.setPreferredSize(new Dimension(125, 23));
        
        // se añaden listeners a la casilla
        this.selectAllBox.addActionListener(new SelectAllActionListener(this));
        
        // casilla recursivo
        this.recursiveCheckBox.setFont(new Font("Arial", Font.PLAIN, 12));
        // Its clicks are ignored by recursiveAction; the tick is read later through
        // getRecursiveCheckBox.
        this.recursiveCheckBox.setText(messages.getString("jCheckBoxRecursivo"));
        this.recursiveCheckBox.setToolTipText(messages.getString("jCheckBoxRecursivoToolTip"));
        this.recursiveCheckBox.setFocusPainted(false);
        this.recursiveCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
        this.recursiveCheckBox.setHorizontalTextPosition(SwingConstants.RIGHT);
        
        // se añaden listeners a la casilla
        this.recursiveCheckBox.addActionListener(new RecursiveActionListener(this));
        
        // casilla imágenes
        this.imagesBox.setFont(new Font("Arial", Font.PLAIN, 12));
        // Label comes from the bundle, because the media groups have no fixed product name.
        this.imagesBox.setText(messages.getString("FileTypeAllImageType"));
        this.imagesBox.setEnabled(false);
        this.imagesBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.imagesBox.addActionListener(new ImagesActionListener(this));

        // casilla audio
        this.audioBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.audioBox.setText(messages.getString("FileTypeAllAudioType"));
        this.audioBox.setEnabled(false);
        this.audioBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.audioBox.addActionListener(new AudioActionListener(this));
        
        // casilla postScript
        this.postScriptBox.setFont(new Font("Arial", Font.PLAIN, 12));
        this.postScriptBox.setText(messages.getString("FileTypeAllPostScriptType"));
        this.postScriptBox.setEnabled(false);
        this.postScriptBox.setFocusPainted(false);
        
        // se añaden listeners a la casilla
        this.postScriptBox.addActionListener(new PostScriptActionListener(this));
        
        // botón atrás
        this.backButton.setFont(new Font("Arial", Font.PLAIN, 12));
        this.backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/atras.png")));
        this.backButton.setBorderPainted(false);
        this.backButton.setContentAreaFilled(false);
        this.backButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.backButton.setHorizontalTextPosition(SwingConstants.CENTER);
        this.backButton.setMaximumSize(new Dimension(100, 25));
        this.backButton.setMinimumSize(new Dimension(95, 25));
        this.backButton.setPreferredSize(new Dimension(95, 23));
        
        // se añaden listeners al botón
        this.backButton.addMouseListener(new BackMouseListener(this));
        this.backButton.addActionListener(new BackActionListener(this));
        
        // etiqueta exit
        this.exitLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // Initial caption only; windowShown clears it and backHover puts it back while the pointer
        // is over the button.
        this.exitLabel.setText(messages.getString("batchProcessBotonSalir"));
        
        // etiqueta buscar
        this.searchLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // Start-mode text; toggleSearch treats any other text equal to the cancel message as stop
        // mode.
        this.searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
        this.searchLabel.setToolTipText("");
        this.searchLabel.setPreferredSize(new Dimension(65, 32));
        
        // se añaden listeners a la etiqueta
        this.searchLabel.addComponentListener(new SearchLabelComponentListener(this));
        
        // layout de la ventana
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        // The org.jdesktop.layout GroupLayout takes gaps as min, preferred and max sizes, so
        // add(10, 10, 10) is a fixed 10-pixel gap and add(0, 10, Short.MAX_VALUE) can stretch.
        getContentPane().setLayout(layout);
        // The progress bar and the status label share one column. The side margins come from
        // add(10, 10, 10) and add(0, 10, Short.MAX_VALUE).
        layout.setHorizontalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().add(10, 10, 10).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().add(imagesBox).add(10, 10, 10).add(audioBox).add(10, 10, 10).add(postScriptBox)).add(layout.createSequentialGroup().add(directoryField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(browseButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 40, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(layout.createSequentialGroup().add(wordBox).add(12, 12, 12).add(excelBox).add(12, 12, 12).add(powerPointBox).add(12, 12, 12).add(visioBox).add(12, 12, 12).add(odtBox).add(12, 12, 12).add(odsBox).add(12, 12, 12).add(odpBox).add(12, 12, 12).add(pdfBox)).add(layout.createSequentialGroup().add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().add(backButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 36, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(4, 4, 4).add(exitLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 41, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(selectAllBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 141, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false).add(progressBar, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(statusLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 312, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false).add(recursiveCheckBox).add(layout.createSequentialGroup().add(searchLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(4, 4, 4).add(findButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 40, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))).add(0, 10, Short.MAX_VALUE))
                );
        // Rows from the top: directory field with browse button, office and ODF boxes, media
        // boxes, selectAll with recursion and status, then back, search and progress controls 32
        // pixels high; gaps are 14 at the top, 10 between rows and 9 at the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup().add(14, 14, 14).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(directoryField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(browseButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 26, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(10, 10, 10).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(powerPointBox).add(wordBox).add(excelBox).add(visioBox).add(odtBox).add(odsBox).add(odpBox).add(pdfBox)).add(10, 10, 10).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(imagesBox).add(audioBox).add(postScriptBox)).add(10, 10, 10).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(selectAllBox, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(recursiveCheckBox).add(statusLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 23, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(10, 10, 10).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(backButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(exitLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(findButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(searchLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(org.jdesktop.layout.GroupLayout.TRAILING, progressBar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(9, 9, 9))
                );
        
        // pack sizes the frame from the preferred sizes first, because setLocationRelativeTo(null)
        // centers the window on screen using its current size.
        pack();
        setLocationRelativeTo(null);
    }
    
    // Event Handlers
    
    // Evento ActionListener del botón
    private void chooseDirectory(ActionEvent evt) {
        // Opens in the last directory stored in appConfig; the chooser is then localized and given
        // the application locale.
        JFileChooser directoryChooser = new JFileChooser(new File(MetaCleanMain.appConfig.getLastDirectory()));
        DateProcessor.localizeFileChooser(directoryChooser);
        directoryChooser.setDialogTitle(messages.getString("batchProcessBotonElegirDirectorio"));
        directoryChooser.setLocale(MetaCleanMain.locale);
        // Only directories can be chosen, so the returned File is the root of the search rather
        // than a single file.
        directoryChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Modal call that returns after approve or cancel; any result other than APPROVE_OPTION
        // leaves the field and the button as they were.
        int action = directoryChooser.showOpenDialog(this);
        if (action == JFileChooser.APPROVE_OPTION) {
            File directory = directoryChooser.getSelectedFile();
            if (directory != null) {
                // The absolute path replaces the placeholder, which the type box handlers check to
                // tell a real choice from no choice.
                directoryField.setText(directory.getAbsolutePath());
            }
            // Enables searching only if a type is already ticked; if none is, the box handlers
            // enable it later, since the field now holds a real path.
            if (wordBox.isSelected() || excelBox.isSelected() || powerPointBox.isSelected() || visioBox.isSelected() || odtBox.isSelected() || odsBox.isSelected() || odpBox.isSelected() || pdfBox.isSelected() || imagesBox.isSelected() || audioBox.isSelected() || postScriptBox.isSelected()) {
                findButton.setEnabled(true);
            }
        }
    }
    
    // Evento ActionListener del botón buscar: inicia o para la búsqueda
    private void toggleSearch(ActionEvent evt) {
        
        // The button has two modes, told apart only by searchLabel's text: the localized cancel
        // text means a search is running. So anything that rewrites that text also switches the
        // mode.
        String directory = directoryField.getText();
        // Built from "ext|" pieces, one group per ticked box; it stays empty when nothing is
        // ticked.
        String fileFormats = "";
        
        // si el botón está en modo stop, para la búsqueda
        if (searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            // Cancels the visitor and then interrupts the thread if it is still alive, so both the
            // file walk and the thread receive a stop signal.
            searcher.cancel();
            backButton.setEnabled(true);
            if (searchThread != null && searchThread.isAlive()) {
                searchThread.interrupt();
            }
            progressBar.setVisible(false);
            browseButton.setEnabled(true);
            // Shows the start icon again in its hovered size, as the pointer is over the button at
            // the moment of the click.
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
            // Unlocks the filters that disableFilters locked, limited by fileType and the licence.
            refreshTypeFilter();
        } else {
            // recupera los filtros para la búsqueda
            if (wordBox.isSelected()) {
                // Each family adds several extensions, each followed by a pipe, so groups can be
                // concatenated in any order.
                fileFormats = fileFormats + "doc|dot|docx|docm|dotx|dotm|";
            }
            if (odtBox.isSelected()) {
                fileFormats = fileFormats + "odt|";
            }
            if (pdfBox.isSelected()) {
                fileFormats = fileFormats + "pdf|";
            }
            if (excelBox.isSelected()) {
                fileFormats = fileFormats + "xls|xlt|xlsx|xlsm|xltx|xltm|xlsb|";
            }
            if (odsBox.isSelected()) {
                fileFormats = fileFormats + "ods|";
            }
            if (powerPointBox.isSelected()) {
                fileFormats = fileFormats + "ppt|pot|pptx|pptm|potx|potm|ppsx|ppsm|";
            }
            if (odpBox.isSelected()) {
                fileFormats = fileFormats + "odp|";
            }
            if (visioBox.isSelected()) {
                fileFormats = fileFormats + "vsd|";
            }
            if (imagesBox.isSelected()) {
                // Media lists are dotted and comma separated; spaces are stripped here, and dots
                // and commas are normalised once every box has been read.
                fileFormats = fileFormats + ".dcp, .exv, .gif, .hdp, .wdp, .jxr, .jp2, .icc, .icm, .jpf, .j2k, .jpm, .jpx, .jpeg, .jpg, .jpe, .mie, .mos, .mpo, .png, .jng, .mng, .psd, .psb, .thm, .tiff, .tif, .vrd, .arw, .cr2, .crw, .dng, .fff, .ciff, .cs1, .erf, .iiq, .mef, .mrw, .nef, .nrw, .orf, .pef, .raf, .raw, .rw2, .rwl, .sr2, .srw, .x3f, .3fr, .asf, .btf, .dcr, .eip, .fpx, .inx, .j2c, .jpc, .k25, .kdc, .miff, .mif, .pict, .pct, .psp, .pspimage, .riff, .rif, .rwz, .srf, .webp, .xcf".replaceAll(" ", "") + "|";
            }
            if (audioBox.isSelected()) {
                fileFormats = fileFormats + ".3g2, .3gp2, .3gp, .3gpp, .dvb, .f4a, .f4b, .f4p, .f4v, .m4a, .m4b, .m4p, .m4v, .mov, .qt, .mp4, .mqv, .qtif, .qti, .qif".replaceAll(" ", "") + "|";
            }
            if (postScriptBox.isSelected()) {
                fileFormats = fileFormats + ".ai, .ait, .eps, .epsf, .ps".replaceAll(" ", "") + "|";
            }
            
            // ajuste de string con extensiones
            if (fileFormats.length() > 0) {
                // Drops the trailing pipe, turns each comma plus the following character into a
                // pipe, then removes leftover dots. Example: pdf and PostScript ticked give
                // "pdf|.ai,.ait,.eps,.epsf,.ps|", then "pdf|.ai,.ait,.eps,.epsf,.ps", then
                // "pdf|.ai|ait|eps|epsf|ps", finally "pdf|ai|ait|eps|epsf|ps".
                fileFormats = fileFormats.substring(0, fileFormats.lastIndexOf("|")).replaceAll(",.", "|").replace(".", "");
            }
            // Starts only with non-empty directory text and at least one extension.
            if (directory.length() > 0 && fileFormats.length() > 0) {
                
                // Desactiva los filtros
                disableFilters();
                // inicia la búsqueda
                findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/parar.png")));
                // Writing the cancel text is what switches the button into stop mode for the next
                // click.
                searchLabel.setText(messages.getString("batchProcessBotonCancelar"));
                // The thread receives this frame, the directory text and the pipe-separated
                // extensions; the reference is kept so cancel and window closing can interrupt it.
                searchThread = new FileSearchThread(this, directory, fileFormats);
                searchThread.start();
            } else {
                // An empty directory text is reported first; otherwise the missing piece must be
                // the extension list.
                if (directory.length() < 1) {
                    this.statusLabel.setText(messages.getString("seleccionaUnDirectorioMsg"));
                } else {
                    this.statusLabel.setText(messages.getString("seleccionaExtensionesMsg"));
                }
                // windowShown hides statusLabel, so it is made visible for the message.
                this.statusLabel.setVisible(true);
                // Refreshes enabled state so the user can tick a type and try again.
                refreshTypeFilter();
            }
        }
    }
    
    // Evento que captura el cerrado de la ventana
    private void windowClosing(WindowEvent evt) {
        // Interrupts a running search before the frame goes away.
        if (searchThread != null && searchThread.isAlive()) {
            searchThread.interrupt();
        }
        // source picks which caller window is re-enabled and shown; an unknown value restores
        // none, though the list dialog below is still shown.
        if (this.source.contentEquals("MetaCleanMain")) {
            MetaCleanMain.mainFrame.setEnabled(true);
            MetaCleanMain.mainFrame.setVisible(true);
        } else if (this.source.contentEquals("BatchProcessFrame")) {
            MetaCleanMain.conversionTask.setVisible(true);
            MetaCleanMain.conversionTask.setEnabled(true);
        } else if (this.source.contentEquals("BatchProcessImageFrame")) {
            MetaCleanMain.appSettings.setVisible(true);
            MetaCleanMain.appSettings.setEnabled(true);
        }
        // Uses the shared MetaCleanMain.fileList, not this frame's fileList field.
        MetaCleanMain.showListDialog(MetaCleanMain.fileList, false);
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros Word
    private void word(ActionEvent evt) {
        // Enables searching once this box is ticked and the field holds a real directory, meaning
        // non-empty text that differs from the placeholder.
        if (this.wordBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros Excel
    private void excel(ActionEvent evt) {
        // Same test as the Word handler, keyed on excelBox.
        if (this.excelBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros Power Point
    private void powerPoint(ActionEvent evt) {
        // Same test as the Word handler, keyed on powerPointBox.
        if (this.powerPointBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros Visio
    private void visio(ActionEvent evt) {
        if (this.visioBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros odt
    private void odt(ActionEvent evt) {
        // Same test as the Word handler, keyed on odtBox; ods, odp and pdf repeat it for their own
        // boxes.
        if (this.odtBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros ods
    private void ods(ActionEvent evt) {
        if (this.odsBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros odp
    private void odp(ActionEvent evt) {
        if (this.odpBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento ActionListener de la casilla de verificación de ficheros pdf
    private void pdf(ActionEvent evt) {
        if (this.pdfBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    /**
     * Media boxes use the same rule as the document boxes: a tick plus a chosen directory enables
     * findButton.
     */
    private void images(ActionEvent evt) {
        if (this.imagesBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    private void audio(ActionEvent evt) {
        if (this.audioBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    private void postScript(ActionEvent evt) {
        if (this.postScriptBox.isSelected() && this.directoryField.getText().length() > 0 && !this.directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
            findButton.setEnabled(true);
        }
    }
    
    // Evento Action Listener de la casilla de verificación de todos los tipos de ficheros
    private void selectAll(ActionEvent evt) {
        
        // marca todas las casillas de ficheros
        if (this.selectAllBox.isSelected()) {
            
            // Mirrors refreshTypeFilter's mapping, ticking where it enables; the two must change
            // together, or a box could be ticked while disabled.
            if (!fileType.contentEquals("todos")) {
                
                // activa sólo el tipo de fichero solicitado
                if (fileType.contentEquals("MO")) {
                    wordBox.setSelected(true);
                    powerPointBox.setSelected(true);
                    excelBox.setSelected(true);
                    visioBox.setSelected(true);
                } else if (fileType.contentEquals("OO")) {
                    odpBox.setSelected(true);
                    odsBox.setSelected(true);
                    odtBox.setSelected(true);
                } else if (fileType.contentEquals("PDF")) {
                    pdfBox.setSelected(true);
                } else if (fileType.contentEquals("IMAGES")) {
                    imagesBox.setSelected(true);
                    audioBox.setSelected(true);
                    postScriptBox.setSelected(true);
                }
            } else if (MetaCleanMain.appConfig.isFullVersion()) {
                // activa todos los tipos de ficheros
                wordBox.setSelected(true);
                powerPointBox.setSelected(true);
                excelBox.setSelected(true);
                visioBox.setSelected(true);
                odpBox.setSelected(true);
                odsBox.setSelected(true);
                odtBox.setSelected(true);
                pdfBox.setSelected(true);
                imagesBox.setSelected(true);
                audioBox.setSelected(true);
                postScriptBox.setSelected(true);
            } else {
                
                // Module flags are checked one by one, so only licensed groups get ticked.
                if (MetaCleanMain.appConfig.hasOfficeModule()) {
                    wordBox.setSelected(true);
                    powerPointBox.setSelected(true);
                    excelBox.setSelected(true);
                    visioBox.setSelected(true);
                }
                
                if (MetaCleanMain.appConfig.hasOpenOfficeModule()) {
                    odpBox.setSelected(true);
                    odsBox.setSelected(true);
                    odtBox.setSelected(true);
                }
                
                if (MetaCleanMain.appConfig.hasPdfModule()) {
                    pdfBox.setSelected(true);
                }
                
                if (MetaCleanMain.appConfig.hasImageFormats()) {
                    imagesBox.setSelected(true);
                    audioBox.setSelected(true);
                    postScriptBox.setSelected(true);
                }
            }
            
            // Ticking alone is not enough; findButton also needs a chosen directory, tested the
            // same way as in the box handlers.
            if (directoryField.getText().length() > 0 && !directoryField.getText().contentEquals(messages.getString("jTextDirectorioBusqueda"))) {
                findButton.setEnabled(true);
            }
            
            // desmarca todas las casillas de ficheros
        } else {
            
            // Clearing unticks every box regardless of filter and disables findButton, since no
            // type remains to search.
            wordBox.setSelected(false);
            powerPointBox.setSelected(false);
            excelBox.setSelected(false);
            visioBox.setSelected(false);
            odpBox.setSelected(false);
            odsBox.setSelected(false);
            odtBox.setSelected(false);
            pdfBox.setSelected(false);
            imagesBox.setSelected(false);
            audioBox.setSelected(false);
            postScriptBox.setSelected(false);
            findButton.setEnabled(false);
        }
    }
    
    // el evento de la casilla recursivo se ignora
    private void recursiveAction(ActionEvent evt) {
    }
    
    // Restablece los controles de la ventana
    private void windowShown(ComponentEvent evt) {
        
        // Keeps this utility window above other windows while it is shown.
        this.setAlwaysOnTop(true);
        
        // Back caption stays empty until hover; status and search captions are hidden.
        exitLabel.setText("");
        statusLabel.setVisible(false);
        // Restores the start text, which puts the button back into start mode even if a search had
        // left the cancel text.
        searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
        searchLabel.setVisible(false);
        backButton.setEnabled(true);
        // Resets the icon to the small start image.
        findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
    }
    
    // Evento hover del botón
    private void browseHover(java.awt.event.MouseEvent evt) {
        // Larger-looking highlight image while the pointer is over the button; browseExit restores
        // the plain one.
        browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folderOver.png")));
    }
    
    // Evento exit del botón
    private void browseExit(java.awt.event.MouseEvent evt) {
        browseButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/folder.png")));
    }
    
    // Evento hover del botón
    private void searchHover(java.awt.event.MouseEvent evt) {
        // Hover shows the 32x32 icon for the current mode and reveals the caption; setting the
        // same text keeps the mode unchanged. A disabled button gets no change.
        if (findButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("jButtonBuscaFicherosExt"))) {
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
            searchLabel.setText(messages.getString("jButtonBuscaFicherosExt"));
            searchLabel.setVisible(true);
        } else if (findButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/pararOver.png")));
            searchLabel.setText(messages.getString("batchProcessBotonCancelar"));
            searchLabel.setVisible(true);
        }
    }
    
    // Evento exit del botón
    private void searchExit(java.awt.event.MouseEvent evt) {
        // Leaving returns to the 24x24 icon matching the current mode.
        if (findButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("jButtonBuscaFicherosExt"))) {
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        } else if (findButton.isEnabled() && searchLabel.getText().contentEquals(messages.getString("batchProcessBotonCancelar"))) {
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/parar.png")));
        }
        // Caption is hidden in either mode, but its text, and so the mode, is kept.
        searchLabel.setVisible(false);
    }
    
    /**
     * Reached through handleComponentHidden; nothing needs to happen when the frame is hidden.
     */
    private void componentHidden(ComponentEvent evt) {
    }
    
    // Evento hover del botón atrás
    private void backHover(java.awt.event.MouseEvent evt) {
        // Hover effects only apply while the button is enabled, so a disabled back button shows no
        // caption.
        if (backButton.isEnabled()) {
            backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/atrasOver.png")));
            exitLabel.setText(messages.getString("batchProcessBotonSalir"));
        }
    }
    
    // Evento exit del botón atrás
    private void backExit(java.awt.event.MouseEvent evt) {
        // Restores the small icon and clears the caption shown by backHover.
        if (backButton.isEnabled()) {
            backButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/atras.png")));
            exitLabel.setText("");
        }
    }
    
    // Evento ActionListener del botón atrás
    private void close(ActionEvent evt) {
        // Disposes the frame, the same end DISPOSE_ON_CLOSE gives a title-bar close.
        this.dispose();
    }
    
    /**
     * Reached through handleComponentMoved; moving the frame needs no action.
     */
    private void componentMoved(ComponentEvent evt) {
    }
    
    
    
    // Minimiza la ventana padre
    private void windowActivated(WindowEvent evt) {
        if (!fileType.contentEquals("todos")){
            MetaCleanMain.conversionTask.setState(JFrame.ICONIFIED);
        } else {
            MetaCleanMain.mainFrame.setState(JFrame.ICONIFIED);
        }
    }

    // Restaura la ventana padre
    private void windowDeactivated(WindowEvent evt) {
        // Reverses windowActivated when focus leaves; the fixed-type case also restores
        // resourceDialog to normal state.
        if (!fileType.contentEquals("todos")){
            MetaCleanMain.conversionTask.setState(JFrame.NORMAL);
            MetaCleanMain.resourceDialog.setState(JFrame.NORMAL);
        } else {
            MetaCleanMain.mainFrame.setState(JFrame.NORMAL);
        }
    }
    
    // Accesos usados por los listeners y el hilo de búsqueda
    
    static final void handleWindowDeactivated(FileSearchFrame frame, WindowEvent evt) {
        // Static package-level bridge: the listener classes and the search thread live outside
        // this class, so each of these methods forwards to a private handler of the frame passed
        // in.
        frame.windowDeactivated(evt);
    }
    
    static final void handleWindowActivated(FileSearchFrame frame, WindowEvent evt) {
        frame.windowActivated(evt);
    }
    
    static final void handleWindowClosing(FileSearchFrame frame, WindowEvent evt) {
        frame.windowClosing(evt);
    }
    
    /**
     * Resets captions and icons when the frame becomes visible, including the search button's
     * mode.
     */
    static final void handleWindowShown(FileSearchFrame frame, ComponentEvent evt) {
        frame.windowShown(evt);
    }
    
    static final void handleBrowseHover(FileSearchFrame frame, MouseEvent evt) {
        frame.browseHover(evt);
    }
    
    static final void handleBrowseExit(FileSearchFrame frame, MouseEvent evt) {
        frame.browseExit(evt);
    }
    
    /**
     * Opens the directory chooser for the browse button's action listener.
     */
    static final void handleChooseDirectory(FileSearchFrame frame, ActionEvent evt) {
        frame.chooseDirectory(evt);
    }
    
    static final void handleSearchHover(FileSearchFrame frame, MouseEvent evt) {
        frame.searchHover(evt);
    }
    
    static final void handleSearchExit(FileSearchFrame frame, MouseEvent evt) {
        frame.searchExit(evt);
    }
    
    static final void handleComponentHidden(FileSearchFrame frame, ComponentEvent evt) {
        frame.componentHidden(evt);
    }
    
    /**
     * Entry point for the find button's action; which branch runs depends on searchLabel's current
     * text.
     */
    static final void handleToggleSearch(FileSearchFrame frame, ActionEvent evt) {
        frame.toggleSearch(evt);
    }
    
    static final void handlePowerPoint(FileSearchFrame frame, ActionEvent evt) {
        frame.powerPoint(evt);
    }
    
    static final void handleOdt(FileSearchFrame frame, ActionEvent evt) {
        frame.odt(evt);
    }
    
    static final void handleOds(FileSearchFrame frame, ActionEvent evt) {
        frame.ods(evt);
    }
    
    static final void handleWord(FileSearchFrame frame, ActionEvent evt) {
        frame.word(evt);
    }
    
    static final void handleExcel(FileSearchFrame frame, ActionEvent evt) {
        frame.excel(evt);
    }
    
    static final void handleVisio(FileSearchFrame frame, ActionEvent evt) {
        frame.visio(evt);
    }
    
    static final void handleOdp(FileSearchFrame frame, ActionEvent evt) {
        frame.odp(evt);
    }
    
    static final void handlePdf(FileSearchFrame frame, ActionEvent evt) {
        frame.pdf(evt);
    }
    
    /**
     * Forwards the select-all box's action, ticking or clearing the allowed type boxes.
     */
    static final void handleSelectAll(FileSearchFrame frame, ActionEvent evt) {
        frame.selectAll(evt);
    }
    
    /**
     * Forwards to a handler that ignores the event; the recursion tick is read through
     * getRecursiveCheckBox instead.
     */
    static final void handleRecursiveAction(FileSearchFrame frame, ActionEvent evt) {
        frame.recursiveAction(evt);
    }
    
    static final void handleImages(FileSearchFrame frame, ActionEvent evt) {
        frame.images(evt);
    }
    
    static final void handleAudio(FileSearchFrame frame, ActionEvent evt) {
        frame.audio(evt);
    }
    
    static final void handlePostScript(FileSearchFrame frame, ActionEvent evt) {
        frame.postScript(evt);
    }
    
    static final void handleBackHover(FileSearchFrame frame, MouseEvent evt) {
        frame.backHover(evt);
    }
    
    static final void handleBackExit(FileSearchFrame frame, MouseEvent evt) {
        frame.backExit(evt);
    }
    
    /**
     * Forwards the back button's action, which disposes the frame.
     */
    static final void handleClose(FileSearchFrame frame, ActionEvent evt) {
        frame.close(evt);
    }
    
    static final void handleComponentMoved(FileSearchFrame frame, ComponentEvent evt) {
        frame.componentMoved(evt);
    }
    
    /**
     * Getters hand out the live components, so changes made through them show in this frame at
     * once.
     */
    static final JButton getBrowseButton(FileSearchFrame frame) {
        return frame.browseButton;
    }
    
    /**
     * Lets package code show or hide the activity bar, which this class only ever hides.
     */
    static final JProgressBar getProgressBar(FileSearchFrame frame) {
        return frame.progressBar;
    }
    
    /**
     * Lets package code disable or re-enable back navigation; toggleSearch re-enables it when a
     * search is cancelled.
     */
    static final JButton getBackButton(FileSearchFrame frame) {
        return frame.backButton;
    }
    
    static final ResourceBundle getMessages(FileSearchFrame frame) {
        return frame.messages;
    }
    
    /**
     * Only way to read the recursion choice, since its action handler ignores clicks.
     */
    static final JCheckBox getRecursiveCheckBox(FileSearchFrame frame) {
        return frame.recursiveCheckBox;
    }
    
    /**
     * Returns the list given to the constructor or to the latest reset.
     */
    static final JList getFileList(FileSearchFrame frame) {
        return frame.fileList;
    }
    
    /**
     * The find button's enabled state gates both clicking and the hover effects.
     */
    static final JButton getFindButton(FileSearchFrame frame) {
        return frame.findButton;
    }
    
    /**
     * Lets package code restore the filters that disableFilters locked, limited by fileType and
     * the licence.
     */
    static final void applyTypeFilter(FileSearchFrame frame) {
        frame.refreshTypeFilter();
    }
    
    /**
     * Changing this label's text from outside also switches toggleSearch between start and stop
     * mode.
     */
    static final JLabel getSearchLabel(FileSearchFrame frame) {
        return frame.searchLabel;
    }
    
}
