/*
 * Builds a small SWT window with a drop-down tool item and an editable two-row table, then runs
 * the event loop until the window is closed. RowController installs itself on the TableViewer as
 * content provider, label provider and cell modifier. The viewer reads rows through getElements
 * and getColumnText, and writes edits back through getValue and modify. Each row is a String[] of
 * name and value that is edited in place. The dropdown listener gets the tool item and
 * System.out::println as its callback.
 */
package valdanex.example;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

import valdanex.jface.controller.DropdownToolItemSelectionListener;
import valdanex.jface.controller.TableController;

/**
 * Example window for callers: a dropdown tool item whose entries print their event IDs, and an
 * editable table fed by a {@link TableController}.
 */
public class LibraryExample {

    /**
     * Serves a table of two-column String[] rows, whose second column can be edited.
     */
    public static class RowController extends TableController {
        /**
         * Column property names in index order. indexOf turns a property name from the cell
         * modifier into the array slot, so "name" is 0 and "value" is 1. A name not in this list
         * gives -1, which makes the array access throw.
         */
        private static final List<String> COLUMNS = List.of("name", "value");
        private final TableViewer viewer;

        /**
         * Builds one column per entry in COLUMNS. The viewer needs its content provider before
         * setInput, so callers construct this before giving the viewer input.
         */
        public RowController(TableViewer viewer) {
            this.viewer = viewer;
            for (String name : COLUMNS) {
                TableColumn column = new TableColumn(viewer.getTable(), SWT.NONE);
                column.setText(name);
                column.setWidth(120);
            }
            viewer.getTable().setHeaderVisible(true);
            viewer.setContentProvider(this);
            viewer.setLabelProvider(this);
            // These names are what JFace passes as the property argument to canModify, getValue
            // and modify.
            viewer.setColumnProperties(COLUMNS.toArray(new String[0]));
            // The null editor leaves column 0 read-only even though canModify returns true for
            // every cell.
            viewer.setCellEditors(new CellEditor[] { null, new TextCellEditor(viewer.getTable()) });
            viewer.setCellModifier(this);
        }

        /**
         * Input must be a List of rows; any other input type fails the cast.
         */
        public Object[] getElements(Object input) {
            return ((List<?>) input).toArray();
        }

        /**
         * For the row {"height","75"}, index 0 gives "height" and index 1 gives "75".
         */
        public String getColumnText(Object element, int columnIndex) {
            return ((String[]) element)[columnIndex];
        }

        public Image getColumnImage(Object element, int columnIndex) {
            return null;
        }

        public boolean canModify(Object element, String property) {
            return true;
        }

        /**
         * Seeds the text editor with the cell's current string, found by property name.
         */
        public Object getValue(Object element, String property) {
            return ((String[]) element)[COLUMNS.indexOf(property)];
        }

        /**
         * Writes into the row array itself, so the list passed to setInput sees the edit, then
         * refreshes only that row's labels.
         */
        public void modify(Object element, String property, Object value) {
            // JFace hands the table item here, not the row.
            String[] row = (String[]) ((Item) element).getData();
            row[COLUMNS.indexOf(property)] = (String) value;
            // The cast picks the update of one element, not of each string in the row.
            viewer.update((Object) row, null);
        }
    }

    public static void main(String[] args) {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        shell.setText("valdanex example");
        shell.setLayout(new FillLayout(SWT.VERTICAL));
        ToolItem item = new ToolItem(new ToolBar(shell, SWT.NONE), SWT.DROP_DOWN);
        item.setText("Actions");
        // Both entries are added before the listener is attached to the item, with the IDs
        // task.new and task.open.
        DropdownToolItemSelectionListener dropdown = new DropdownToolItemSelectionListener(item, System.out::println);
        dropdown.add("New task", null, "task.new");
        dropdown.add("Open task", null, "task.open");
        item.addSelectionListener(dropdown);
        TableViewer viewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
        new RowController(viewer);
        // Arrays.asList holds the row arrays themselves, so modify's in-place writes change this
        // input.
        viewer.setInput(Arrays.asList(new String[] { "width", "200" }, new String[] { "height", "75" }));
        shell.setSize(300, 200);
        shell.open();
        // Dispatches pending events and sleeps when there are none, until the shell is closed;
        // only then is the display disposed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }
}
