/*
 * Abstract tree-table provider that additionally handles cell edits through ICellModifier.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.ICellModifier;

public abstract class TreeTableController extends TreeTableProvider implements ICellModifier {
}
