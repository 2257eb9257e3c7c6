/*
 * Abstract base for JFace structured viewers that both supplies elements and labels them;
 * redeclaring getText and getImage abstract forces every subclass to implement them.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public abstract class StructuredProvider extends LabelProvider implements IStructuredContentProvider, ILabelProvider {

    @Override
    public abstract String getText(Object element);

    @Override
    public abstract Image getImage(Object element);

}
