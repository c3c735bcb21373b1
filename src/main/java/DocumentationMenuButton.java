import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class DocumentationMenuButton extends MenuButton implements ActionListener {

    private String documentationUri;

    public DocumentationMenuButton(String documentationUri) {
        this("Documentation", documentationUri);
    }

    protected DocumentationMenuButton(String text, String documentationUri) {
        super(text);
        this.documentationUri = documentationUri;
        this.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            Desktop desktop = Desktop.getDesktop();
            URI uri = new URI(documentationUri);
            desktop.browse(uri);
        } catch (IOException | URISyntaxException exception) {
            exception.printStackTrace();
        }

    }
}
