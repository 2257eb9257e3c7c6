/*
 * Checks that selecting a drop-down tool item pops up a menu, and that each menu entry hands its
 * own ID to the listener's callback. The IDs are collected with ids::add, so their order shows
 * which entry sent which. A display filter on SWT.Show captures the menu when it appears.
 */
package valdanex.jface.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.jupiter.api.Test;

class DropdownToolItemSelectionListenerTest {

    @Test
    void selectingTheItemShowsTheMenuWhoseEntriesPassTheirOwnIds() {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        ToolItem item = new ToolItem(new ToolBar(shell, SWT.NONE), SWT.DROP_DOWN);
        List<String> ids = new ArrayList<>();
        DropdownToolItemSelectionListener listener = new DropdownToolItemSelectionListener(item, ids::add);
        listener.add("New", null, "new");
        listener.add("Open", null, "open");
        item.addSelectionListener(listener);
        shell.open();
        Menu[] shown = new Menu[1];
        // A display filter sees Show events from every widget, so it finds the popup without the
        // listener exposing it.
        display.addFilter(SWT.Show, event -> shown[0] = (Menu) event.widget);
        try {
            // shown[0] stays null until a menu is shown in response to this selection.
            item.notifyListeners(SWT.Selection, new Event());
            // GTK maps the popup menu asynchronously.
            for (long end = System.currentTimeMillis() + 5000; shown[0] == null && System.currentTimeMillis() < end;) {
                display.readAndDispatch();
            }
            // If no menu appeared within five seconds, shown[0] is still null and this line throws
            // NullPointerException instead of failing the assertion.
            assertTrue(shown[0].isVisible());
            for (MenuItem entry : shown[0].getItems()) {
                // The expected list requires the menu's item order to follow the order of the add
                // calls.
                entry.notifyListeners(SWT.Selection, new Event());
            }
            assertEquals(List.of("new", "open"), ids);
        } finally {
            shell.dispose();
        }
    }
}
