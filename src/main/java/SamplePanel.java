import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//Sample in the grid: its name, its picture, and buttons to run it and to open its Java project
public class SamplePanel extends JPanel {

    public static final Dimension D_SAMPLE_PANEL = new Dimension(330, 375); //place of one sample in the grid
    static final int GRID_GAP = 5; //gap between samples in the grid (FlowLayout's default)

    public SamplePanel(Sample sample) {
        setLayout(new BorderLayout());
        setBackground(Colors.BACKGROUND.getColor());
        // The panel is narrowed by one gap on each side so that the panel and its gaps fill a
        // cell: 330 - 2 * 5 = 320 wide, 375 high.
        setPreferredSize(new Dimension(D_SAMPLE_PANEL.width - 2 * GRID_GAP, D_SAMPLE_PANEL.height));
        add(new JLabel(sample.getName(), SwingConstants.CENTER), BorderLayout.NORTH);
        try {
            add(new ImageView(ImageIO.read(new File(sample.getPicturePath()))), BorderLayout.CENTER);
        } catch (IOException e) {
            // If the picture cannot be read, the panel still shows the name and both buttons, with
            // an empty center.
            e.printStackTrace();
        }
        JPanel pnlButtons = new JPanel();
        pnlButtons.setOpaque(false);
        pnlButtons.add(new CustomButton("Run", ButtonAction.RUN, sample.getRunPath()));
        pnlButtons.add(new CustomButton("Java", ButtonAction.JAVA, sample.getJavaPath()));
        add(pnlButtons, BorderLayout.SOUTH);
    }
}
