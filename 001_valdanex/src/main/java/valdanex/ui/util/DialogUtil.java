/*
 * Static helpers that open SWT file, save and directory dialogs and return the chosen paths, and
 * post JFace information and error message boxes. The file and directory helpers return null when
 * the user cancels.
 */
package valdanex.ui.util;

import java.io.File;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

public class DialogUtil {

	public static String[] openMultiFile(Shell shell, String[] filterNames,
			String[] filterExt) {
		FileDialog dlg = new FileDialog(shell, SWT.MULTI);
		dlg.setFilterNames(filterNames);
		dlg.setFilterExtensions(filterExt);
		String fn = dlg.open();
		// open() returns only the first selected path; null means the dialog was cancelled.
		if (fn == null) {
			return null;
		}
		String[] fileNames = dlg.getFileNames();
		// getFileNames gives bare names relative to the filter path, so each is prefixed with that
		// directory; on Unix, path /home/a and name b.txt become /home/a/b.txt.
		for (int i = 0; i < fileNames.length; i++) {
			fileNames[i] = dlg.getFilterPath() + File.separator+fileNames[i];
		}
		return fileNames;
	}

	public static String openFile(Shell shell, String[] filterNames,
			String[] filterExt) {
		FileDialog dlg = new FileDialog(shell, SWT.OPEN);
		dlg.setFilterNames(filterNames);
		dlg.setFilterExtensions(filterExt);
		return dlg.open();
	}
	
	public static String saveFile(Shell shell, String[] filterNames,
			String[] filterExt) {
		FileDialog dlg = new FileDialog(shell, SWT.SAVE);
		dlg.setFilterNames(filterNames);
		dlg.setFilterExtensions(filterExt);
		dlg.setFileName("task.yml");
		return dlg.open();
	}

	public static String openDirectory(Shell shell) {
		DirectoryDialog dlg = new DirectoryDialog(shell);
		return dlg.open();
	}

	public static void openInformationDialog(Shell shell, String title,
			String message) {
		// The message box is queued on the UI thread with asyncExec, so these methods return at
		// once, can be called from other threads, and the box appears later.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				MessageDialog.openInformation(shell, title, message);
			}
		});
	}

	public static void openErrorDialog(Shell shell, String title,
			String message) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				MessageDialog.openError(shell, title, message);
			}
		});
	}

}
