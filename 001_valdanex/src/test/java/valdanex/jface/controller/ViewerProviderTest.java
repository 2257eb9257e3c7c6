/*
 * Tests two provider setups against live viewers. The first is the example's RowController on a
 * TableViewer, including a cell edit driven through the editor control. The second is an anonymous
 * TreeViewerProvider on a TreeViewer, backed by a map from parent to children. The table part
 * checks rendered text, then checks that an edit reaches both the row array and the table item.
 * The tree part checks that labels come from getText and that children appear after expansion.
 */
package valdanex.jface.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;

import valdanex.example.LibraryExample.RowController;

class ViewerProviderTest {

    @Test
    void controllersServeTheirViewers() {
        Shell shell = new Shell(Display.getDefault());
        try {
            TableViewer table = new TableViewer(shell);
            new RowController(table);
            // Kept in a variable because editElement finds the row by equality, which for arrays
            // means the same instance, and the assertions read this array back.
            String[] width = { "width", "200" };
            table.setInput(List.of(width, new String[] { "height", "75" }));
            Table rows = table.getTable();
            // Row 1's cells, "height" and "75", come from getColumnText and are joined with a
            // space.
            assertEquals("height 75", rows.getItem(1).getText(0) + " " + rows.getItem(1).getText(1));
            shell.open();
            // Edits the value cell as a user would: type, then press Enter.
            table.editElement(width, 1);
            // Column 1's editor is the TextCellEditor set by RowController, and its control is a
            // Text.
            Text editor = (Text) table.getCellEditors()[1].getControl();
            editor.setText("150");
            // DefaultSelection is the event Enter sends; the editor then applies its value through
            // modify, which writes width[1] and updates the row.
            editor.notifyListeners(SWT.DefaultSelection, new Event());
            assertEquals("150", width[1]);
            assertEquals("150", rows.getItem(0).getText(1));

            // "root" has the single child "fruit", which has "apple" and "pear"; getOrDefault
            // gives any other element an empty array.
            Map<Object, String[]> children = Map.of("root", new String[] { "fruit" }, "fruit",
                    new String[] { "apple", "pear" });
            TreeViewerProvider provider = new TreeViewerProvider() {
                public Object[] getElements(Object input) {
                    // Reusing getChildren makes the input "root" yield the single top-level item
                    // "fruit".
                    return getChildren(input);
                }

                public Object[] getChildren(Object parent) {
                    return children.getOrDefault(parent, new String[0]);
                }

                public Object getParent(Object element) {
                    return null;
                }

                public boolean hasChildren(Object element) {
                    return children.containsKey(element);
                }

                // Upper-casing lets the assertions tell a label from getText apart from the raw
                // element.
                public String getText(Object element) {
                    return element.toString().toUpperCase();
                }

                public Image getImage(Object element) {
                    return null;
                }
            };
            TreeViewer tree = new TreeViewer(shell);
            tree.setContentProvider(provider);
            tree.setLabelProvider(provider);
            tree.setInput("root");
            // A TreeViewer builds child items only on expansion, so fruit's children exist only
            // after this call.
            tree.expandToLevel("fruit", 1);
            TreeItem fruit = tree.getTree().getItem(0);
            assertEquals("FRUIT", fruit.getText());
            assertEquals(List.of("APPLE", "PEAR"), Stream.of(fruit.getItems()).map(TreeItem::getText).toList());
        } finally {
            shell.dispose();
        }
    }
}
