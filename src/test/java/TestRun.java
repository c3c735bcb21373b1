/*
 * Shared helpers for the UI tests. start writes the fixture files and builds the Application on
 * the Swing event thread. find walks the component tree, and sampleNames and click build on it.
 * waitForLine polls a file that another process writes, for about ten seconds, because launched
 * processes finish asynchronously.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.fail;

//Starts the Application of this test's JVM on the Samples.xml and config.properties that it writes in the working directory
final class TestRun {

    /**
     * The basedir system property must be set, since Path.of throws on a null first element.
     */
    static final Path STUBS = Path.of(System.getProperty("basedir"), "stubs");

    /**
     * First has one sample whose macOS and Linux runs point at different folders. Second has a
     * sample with nonexistent files and a web attribute that is not an address. All paths are
     * relative to the working directory.
     */
    private static final String SAMPLES_XML = """
            <samples>
                <category name="First" documentation="https://example.com/first/docs" web="https://example.com/first/web">
                    <sample name="Hello" picture="../../Resources/placeholder.png" java="../../stubs/samples/hello-world">
                        <run os="macos">../../stubs/samples/shapes/run.sh</run>
                        <run os="linux">../../stubs/samples/hello-world/run.sh</run>
                    </sample>
                </category>
                <category name="Second" documentation="https://example.com/second/docs" web="not an address">
                    <sample name="Missing" picture="missing.png" java="missing">
                        <run os="linux">missing/run.sh</run>
                    </sample>
                </category>
            </samples>
            """;

    static Application start(String config) throws Exception {
        Files.createDirectories(Path.of("Resources"));
        Files.writeString(Path.of("Resources", "Samples.xml"), SAMPLES_XML);
        // The old config is deleted even when none is wanted, so a null config really means no
        // saved settings.
        Files.deleteIfExists(Path.of("config.properties"));
        if (config != null)
            Files.writeString(Path.of("config.properties"), config);
        Application[] application = new Application[1];
        // The one-element array lets the lambda hand the instance back, because a lambda may
        // capture only effectively final locals.
        SwingUtilities.invokeAndWait(() -> application[0] = Application.getInstance());
        return application[0];
    }

    /**
     * Depth-first, a match is added before its own descendants, and a matching container's
     * matching children are included too. The result is empty when nothing matches.
     */
    static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container inner)
                found.addAll(find(inner, type));
        }
        return found;
    }

    static List<String> sampleNames(Application application) {
        // The name label is each panel's first JLabel, because SamplePanel adds it as a direct
        // child before the picture.
        return find(application, SamplePanel.class).stream().map(p -> find(p, JLabel.class).get(0).getText()).toList();
    }

    //CustomButton listens to the mouse, not to actions
    static void click(CustomButton button) throws Exception {
        // The arguments are time 0, no modifiers, position (1, 1), one click and no popup trigger.
        SwingUtilities.invokeAndWait(() -> button.dispatchEvent(
                new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
    }

    static void waitForLine(Path file, String line) throws Exception {
        // 100 tries with 100 ms sleeps allow about ten seconds. The file may not exist yet, and
        // the line must match a whole line exactly.
        for (int i = 0; i < 100; i++) {
            if (Files.exists(file) && Files.readAllLines(file).contains(line))
                return;
            Thread.sleep(100);
        }
        fail(file + " has no line " + line);
    }
}
