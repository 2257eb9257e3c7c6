/*
 * Draws a solid red 200x75 image and checks ImageUtil's resize helpers for both the output size
 * and a red centre pixel. assertRed disposes each image it checks, so small is checked only after
 * the half-scale copy has been made from it.
 */
package valdanex.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

class ImageUtilTest {

    @Test
    void resizesToTheCommentedSizesAndKeepsTheColour() {
        Display display = Display.getDefault();
        Image src = new Image(display, 200, 75);
        GC gc = new GC(src);
        gc.setBackground(display.getSystemColor(SWT.COLOR_RED));
        gc.fillRectangle(0, 0, 200, 75);
        gc.dispose();
        Image small = ImageUtil.resize(src, 15, 9);
        // Halving 15x9 gives 7.5x4.5, expected as 7x4, so fractions are dropped.
        assertRed(ImageUtil.resize(small, 0.5f), 7, 4);
        assertRed(small, 15, 9);
        // Keeping 200:75 at width 100 gives a height of 37.5, expected as 37; at height 30 the
        // width is 30*200/75 = 80.
        assertRed(ImageUtil.resizeByWidth(src, 100), 100, 37);
        assertRed(ImageUtil.resizeByHeight(src, 30), 80, 30);
    }

    private static void assertRed(Image image, int width, int height) {
        ImageData data = image.getImageData();
        assertEquals(width + "x" + height, data.width + "x" + data.height);
        // The centre pixel is looked up through the palette, and red must come back as exactly
        // 255,0,0.
        assertEquals(new RGB(255, 0, 0), data.palette.getRGB(data.getPixel(width / 2, height / 2)));
        image.dispose();
    }
}
