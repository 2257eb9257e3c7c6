/*
 * Tests DialogUtil's open-file, save-file and directory choosers through GtkChooser keystrokes,
 * and its information and error dialogs called from a non-UI thread. Each chooser must return the
 * chosen path, or null when cancelled with Escape. Each message call must return to its caller at
 * once. The test then pumps the UI thread until a visible shell shows the message, reads that
 * shell's title and closes it.
 */
package valdanex.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static valdanex.test.GtkChooser.answer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DialogUtilTest {

    @Test
    void choosersReturnTheChosenPathOrNullOnCancel(@TempDir Path dir) throws Exception {
        Path file = Files.createFile(dir.resolve("a.txt"));
        Shell shell = new Shell(Display.getDefault());
        try {
            // The full file path is typed into the location field, and Return must make openFile
            // return exactly that path.
            assertEquals(file.toString(), answer(() -> DialogUtil.openFile(shell, null, null),
                    "ctrl+l", file.toString(), "Return"));
            // Return alone accepts the save dialog's default name, which must end in a separator
            // followed by task.yml; the directory part is not checked.
            assertTrue(answer(() -> DialogUtil.saveFile(shell, null, null), "Return")
                    .endsWith(File.separator + "task.yml"));
            // The result must equal the typed directory exactly, with no trailing separator.
            assertEquals(dir.toString(), answer(() -> DialogUtil.openDirectory(shell),
                    "alt+Home", "ctrl+l", dir.toString(), "Return"));
            // Escape cancels each chooser, and each must then return null.
            assertNull(answer(() -> DialogUtil.openFile(shell, null, null), "Escape"));
            assertNull(answer(() -> DialogUtil.saveFile(shell, null, null), "Escape"));
            assertNull(answer(() -> DialogUtil.openDirectory(shell), "Escape"));
        } finally {
            shell.dispose();
        }
    }

    @Test
    void messagesReturnAtOnceAndOpenOnTheUiThread() throws Exception {
        // Called with a null parent from another thread; the call must return within five seconds,
        // so the box cannot block its caller.
        assertOpens(() -> DialogUtil.openInformationDialog(null, "Saved", "The task was saved."), "Saved",
                "The task was saved.");
        assertOpens(() -> DialogUtil.openErrorDialog(null, "Failed", "The task was not saved."), "Failed",
                "The task was not saved.");
    }

    /**
     * Runs call on a new thread and fails if it is still alive after five seconds. Events are then
     * pumped on this thread until a visible shell holding the message is found, and that shell's
     * title must equal title.
     */
    private static void assertOpens(Runnable call, String title, String message) throws Exception {
        Thread caller = new Thread(call);
        caller.start();
        caller.join(5000);
        assertFalse(caller.isAlive());
        Display display = Display.getDefault();
        String[] shown = new String[1];
        // Queued after the message box, so it runs in the box's own event loop once it is open.
        display.asyncExec(() -> {
            for (Shell box : display.getShells()) {
                if (box.isVisible() && shows(box, message)) {
                    shown[0] = box.getText();
                    box.close();
                }
            }
        });
        // Ends only once the async runnable has closed a matching box; if none ever shows the
        // message, this loop never exits.
        while (shown[0] == null) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        assertEquals(title, shown[0]);
    }

    /**
     * Searches the control tree depth-first for a Label whose text equals text exactly, descending
     * into nested composites.
     */
    private static boolean shows(Composite parent, String text) {
        for (Control child : parent.getChildren()) {
            if (child instanceof Label label && text.equals(label.getText())
                    || child instanceof Composite composite && shows(composite, text)) {
                return true;
            }
        }
        return false;
    }
}
