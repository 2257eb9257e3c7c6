package valdanex.test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Answers the native GTK file chooser with xdotool from another thread, since opening it blocks the
 * UI thread. Under Xvfb no window manager gives the chooser the keyboard, so it is focused first.
 */
public class GtkChooser {

    /**
     * Opens the chooser through dialog and plays the steps in it: a step starting with "/" is typed
     * as a path, any other is pressed as a key.
     */
    public static <T> T answer(Supplier<T> dialog, String... steps) throws Exception {
        // Windows open before the dialog are recorded so the new chooser can be told apart.
        List<String> before = windows();
        Thread driver = new Thread(() -> {
            try {
                List<String> opened;
                // Polls every 200 ms with no time limit; if no window appears, the join below
                // waits forever.
                do {
                    Thread.sleep(200);
                    opened = windows();
                    opened.removeAll(before);
                } while (opened.isEmpty());
                // Only the first new window gets focus and the keys.
                xdotool("windowfocus", "--sync", opened.get(0));
                for (String step : steps) {
                    xdotool(step.startsWith("/") ? "type" : "key", step);
                    // Gives the completion popup and the file list time to settle.
                    Thread.sleep(1000);
                }
            } catch (Exception e) {
                // This is thrown on the driver thread, so it never reaches the caller of answer.
                throw new IllegalStateException(e);
            }
        });
        driver.start();
        // Blocks until the chooser closes, which the driver's steps must bring about.
        T result = dialog.get();
        driver.join();
        return result;
    }

    private static List<String> windows() throws Exception {
        Process search = new ProcessBuilder("xdotool", "search", "--onlyvisible", "--class", "SWT").start();
        String ids = new String(search.getInputStream().readAllBytes()).trim();
        // Output is read before waitFor so a full pipe cannot stall xdotool.
        search.waitFor();
        // Empty output yields one empty string; the exit code is never checked.
        return new ArrayList<>(Arrays.asList(ids.split("\\s+")));
    }

    private static void xdotool(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("xdotool"));
        command.addAll(List.of(args));
        new ProcessBuilder(command).inheritIO().start().waitFor();
    }
}
