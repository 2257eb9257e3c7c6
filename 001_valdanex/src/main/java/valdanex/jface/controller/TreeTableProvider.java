/*
 * Abstract single provider for a tree with columns: it supplies the child hierarchy, per-column
 * labels, and per-element fonts and colors, all left to subclasses.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;

public abstract class TreeTableProvider extends LabelProvider implements ITreeContentProvider, ITableLabelProvider,
        IFontProvider, IColorProvider {

}
