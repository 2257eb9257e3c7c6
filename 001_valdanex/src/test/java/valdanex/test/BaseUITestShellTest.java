/*
 * Checks that the shell's first child, a button, opens a file chooser and writes each chosen file
 * to standard output as a DEBUG line, while cancelling writes nothing. GtkChooser drives the
 * native dialog with keystrokes. Meanwhile System.out is swapped for an in-memory stream and
 * restored in the finally block.
 */
package valdanex.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static valdanex.test.GtkChooser.answer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BaseUITestShellTest {

    @Test
    void logsEachChosenFileAndNothingOnCancel(@TempDir Path dir) throws Exception {
        Files.createFile(dir.resolve("a.txt"));
        Files.createFile(dir.resolve("b.txt"));
        BaseUITestShell shell = new BaseUITestShell(Display.getDefault());
        shell.open();
        Button open = (Button) shell.getChildren()[0];
        // Wrapped in a Supplier because answer starts its key-driving thread before calling it,
        // and the press blocks while the dialog is open.
        Supplier<Object> press = () -> {
            open.notifyListeners(SWT.Selection, new Event());
            return null;
        };
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once; the expected text uses Logger's
        // "[DEBUG] " prefix.
        System.setOut(new PrintStream(log, true));
        try {
            // Types the directory path with a trailing slash into the location field, then uses
            // Ctrl+A to select both files and Return to confirm.
            answer(press, "ctrl+l", dir + "/", "Return", "ctrl+a", "Return");
            // Expects a.txt before b.txt, each line ending with the platform line separator that
            // println writes.
            String chosen = String.format("[DEBUG] %s%n[DEBUG] %s%n", dir.resolve("a.txt"), dir.resolve("b.txt"));
            assertEquals(chosen, log.toString());
            // The log must be unchanged after Escape.
            answer(press, "Escape");
            assertEquals(chosen, log.toString());
        } finally {
            System.setOut(stdout);
            shell.dispose();
        }
    }
}
