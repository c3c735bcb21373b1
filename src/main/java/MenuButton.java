import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * This Button is used as a part of Menu.
 */
public abstract class MenuButton extends JButton {

    public static final Dimension DIMENSION = new Dimension(150, 40);
    private static final Border BORDER = BorderFactory.createEmptyBorder(0, 10, 0, 0);
    private static final Color BACKGROUND = Colors.BACKGROUND.getColor();
    private static final int TEXT_ALIGNMENT = SwingConstants.LEFT;

    private String text;

    protected MenuButton(String text) {
        this.text = text;
        formatButton();
    }

    private void formatButton() {
        String formattedText = String.format("<html><font color=blue><u>%s</u></font></html>", text); //Make text underlined and blue
        super.setText(formattedText);
        super.setHorizontalAlignment(TEXT_ALIGNMENT);
        super.setBackground(BACKGROUND);
        super.setBorder(BORDER);
    }
}
