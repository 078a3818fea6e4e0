package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the clicks of the file search's PostScript box on to the window
 */
class PostScriptActionListener implements ActionListener {

    private final FileSearchFrame frame;

    PostScriptActionListener(FileSearchFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        FileSearchFrame.handlePostScript(frame, evt);
    }
}
