/*
 * Turns a tool item into a drop-down: the constructor builds a pop-up menu on the item's shell,
 * add() appends entries tagged with an event ID, and selecting the tool item shows that menu just
 * below it. Picking an entry hands its event ID to the processor given at construction.
 */
package valdanex.jface.controller;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolItem;

public class DropdownToolItemSelectionListener extends SelectionAdapter {
    private DropDownToolItemEventsProcessor eventsProcessor = null;
    private Menu menu = null;

    public DropdownToolItemSelectionListener(ToolItem dropdown, DropDownToolItemEventsProcessor eventsProcessor) {
        this.eventsProcessor = eventsProcessor;
        menu = new Menu(dropdown.getParent().getShell());
    }

    public void add(String item, Image image, String eventID) {
        MenuItem menuItem = new MenuItem(menu, SWT.NONE);
        menuItem.setImage(image);
        menuItem.setText(item);
        // The event ID is attached to the menu item so the shared selection code can read it back
        // from the event's widget.
        menuItem.setData("event_id", eventID);
        menuItem.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                MenuItem selected = (MenuItem) event.widget;
                eventsProcessor.processEvents((String) selected.getData("event_id"));
            }
        });
    }

    public void widgetSelected(SelectionEvent event) {
        ToolItem item = (ToolItem) event.widget;
        Rectangle rect = item.getBounds();
        // The menu is placed in screen coordinates, so the item's top-left corner is converted
        // from tool bar coordinates; adding the item's height then puts the menu directly under
        // it.
        Point pt = item.getParent().toDisplay(new Point(rect.x, rect.y));
        menu.setLocation(pt.x, pt.y + rect.height);
        menu.setVisible(true);
    }
}
