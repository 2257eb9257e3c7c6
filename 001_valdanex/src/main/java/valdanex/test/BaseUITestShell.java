/*
 * A standalone SWT window with one button that opens a multi-select file dialog and logs each
 * chosen path at debug level. main creates the shell on the default display and runs the event
 * loop until the shell is disposed.
 */
package valdanex.test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import valdanex.logging.Logger;
import valdanex.ui.util.DialogUtil;

public class BaseUITestShell extends Shell {
	
	/**
	 * Holds this shell so the anonymous listener can pass it as the dialog parent; inside the
	 * listener, this refers to the adapter instead.
	 */
	private BaseUITestShell self = null;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			Display display = Display.getDefault();
			BaseUITestShell shell = new BaseUITestShell(display);
			shell.open();
			shell.layout();
			// Dispatches pending events and sleeps when none are queued; the loop ends only once
			// the window has been closed.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the shell.
	 */
	public BaseUITestShell(Display display) {
		super(display, SWT.SHELL_TRIM);
		self = this;
		
		Button btnOpenFile = new Button(this, SWT.NONE);
		btnOpenFile.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String[] fileNames = DialogUtil.openMultiFile(self, null, null);
				if (fileNames == null) {
					return;
				}
				for(String fileName : fileNames){
					Logger.DEBUG(fileName);
				}
			}
		});
		btnOpenFile.setBounds(124, 81, 80, 27);
		btnOpenFile.setText("Open File");

		createContents();
	}

	/**
	 * Create contents of the window.
	 */
	protected void createContents() {
		setText("SWT Application");
		setSize(450, 300);

	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
}
