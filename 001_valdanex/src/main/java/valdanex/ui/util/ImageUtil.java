/*
 * Creates scaled copies of SWT images by explicit size, by zoom factor, or to a target width or
 * height keeping the aspect ratio; every variant ends in the size-based resize, which stretches
 * the source onto a new image.
 */
package valdanex.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

public class ImageUtil {
    public static Image resize(Image src, int width, int height) {
        Image scaled = new Image(Display.getDefault(), width, height);
        GC gc = new GC(scaled);
        try {
            gc.setAdvanced(true);
            gc.setAntialias(SWT.ON);
            gc.setInterpolation(SWT.HIGH);
            gc.drawImage(src, 0, 0, src.getBounds().width, src.getBounds().height, 0, 0, width, height);
        } finally {
            // The GC is released even if drawing fails; the returned image is a new resource the
            // caller has to dispose.
            gc.dispose();
        }
        return scaled;
    }

    public static Image resize(Image src, float zoom) {
        Rectangle bounds = src.getBounds();
        // Compound assignment casts back to int, truncating: a 101-pixel width at zoom 0.5 becomes
        // 50.
        bounds.width *= zoom;
        bounds.height *= zoom;
        return resize(src, bounds.width, bounds.height);
    }

    public static Image resizeByWidth(Image src, int width) {
        Rectangle bounds = src.getBounds();
        int oriWidth = bounds.width;
        // Float division keeps the fraction: a 200x100 image scaled to width 50 gives zoom 0.25
        // and height 25.
        float zoom = width / (float) oriWidth;
        int height = (int) (bounds.height * zoom);
        return resize(src, width, height);
    }

    public static Image resizeByHeight(Image src, int height) {
        Rectangle bounds = src.getBounds();
        int oriHeight = bounds.height;
        float zoom = height / (float) oriHeight;
        int width = (int) (bounds.width * zoom);
        return resize(src, width, height);
    }
}
