/*
 * Bundles base label-provider behavior with the structured-content and label interfaces into one
 * abstract type for subclasses to complete.
 */
package valdanex.jface.controller;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;

public abstract class BaseViewerProvider extends BaseLabelProvider implements IStructuredContentProvider, ILabelProvider {
}
