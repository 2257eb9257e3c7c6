/*
 * Abstract provider for tree viewers that supplies the hierarchy and labels in one object; getText
 * and getImage are redeclared abstract so subclasses must implement them.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.graphics.Image;

public abstract class TreeViewerProvider extends ColumnLabelProvider implements ITreeContentProvider, ILabelProvider {

    @Override
    public abstract String getText(Object element);

    @Override
    public abstract Image getImage(Object element);

}
