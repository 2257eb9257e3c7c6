/*
 * Abstract table provider that also lets cells of the table be edited.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.ICellModifier;

public abstract class TableController extends TableViewerProvider implements ICellModifier {
}
