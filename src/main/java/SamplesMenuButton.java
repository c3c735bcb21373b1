/*
 * Menu button labelled Samples for one category. When it is pressed, it hands that category's
 * sample list to the single Application instance so the shown samples are refreshed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class SamplesMenuButton extends MenuButton implements ActionListener {

    private List<Sample> samples;

    public SamplesMenuButton(List<Sample> samples) {
        super("Samples");
        this.samples = samples;
        this.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Application.getInstance().refreshSamples(samples);
    }
}
