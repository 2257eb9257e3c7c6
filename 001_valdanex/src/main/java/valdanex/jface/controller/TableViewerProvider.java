/*
 * Abstract combined content and per-column label provider for a JFace table viewer; subclasses
 * supply elements and column text and images.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public abstract class TableViewerProvider extends LabelProvider implements ITableLabelProvider,
        IStructuredContentProvider {
}
