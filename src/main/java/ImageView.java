import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

class ImageView extends JComponent {

    Image image;


    ImageView(Image image) {
        this.image = image;
    }

    protected void paintComponent(Graphics g) {
        Graphics2D graphics = (Graphics2D) g.create();
        graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);

        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, getWidth(), getHeight());

        drawImage(graphics, image, new Rectangle2D.Double(0, 0, getWidth(), getHeight()));
    }

    void drawImage(Graphics2D g, Image image, Rectangle2D rect) {
        double xoff = 0;
        double yoff = 0;

        double h = rect.getHeight();
        double w = rect.getWidth();

        if (h == 0) {
            return;
        }

        double ratioCtrl = w / h;

        double picWidthDoc = image.getWidth(null);
        double picHeightDoc = image.getHeight(null);

        double ratioPic = picWidthDoc / picHeightDoc;

        if (ratioCtrl > ratioPic) {
            picHeightDoc = h;
            picWidthDoc = ratioPic * picHeightDoc;
            yoff = rect.getY();
            xoff = rect.getCenterX() - picWidthDoc / 2;
        } else {
            picWidthDoc = w;

            if (ratioPic == 0)
                return;

            picHeightDoc = picWidthDoc / ratioPic;
            xoff = rect.getX();
            yoff = rect.getCenterY() - picHeightDoc / 2;
        }

        g.drawImage(image, (int) xoff, (int) yoff, (int) picWidthDoc, (int) picHeightDoc, null);
    }

}
