/*
 * Clicks the category menu links, which are found in component-tree order, and checks the shown
 * samples or the addresses written to browser.log in the working directory. One Application is
 * shared by every test in the class.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MenuLinksTest {

    private static final Path BROWSER_LOG = Path.of("browser.log");
    private static Application application;
    /**
     * With three links per category in tree order, indices 0 to 2 belong to First and 3 to 5
     * belong to Second.
     */
    private static List<MenuButton> links; //Samples, Documentation and Web of each category

    @BeforeAll
    static void start() throws Exception {
        application = TestRun.start(null);
        links = TestRun.find(application, MenuButton.class);
    }

    @Test
    void samplesLinkShowsItsCategorysSamples() throws Exception {
        // Index 3 is the second category's Samples link, so only its Missing sample should be
        // shown.
        SwingUtilities.invokeAndWait(links.get(3)::doClick);
        assertEquals(List.of("Missing"), TestRun.sampleNames(application));
    }

    @Test
    void documentationAndWebLinksOpenTheCategorysAddressesInTheBrowser() throws Exception {
        // The log is removed first so that lines from an earlier test cannot satisfy the wait.
        Files.deleteIfExists(BROWSER_LOG);
        SwingUtilities.invokeAndWait(links.get(1)::doClick);
        SwingUtilities.invokeAndWait(links.get(2)::doClick);
        TestRun.waitForLine(BROWSER_LOG, "https://example.com/first/docs");
        TestRun.waitForLine(BROWSER_LOG, "https://example.com/first/web");
    }

    @Test
    void malformedAddressIsNotOpened() throws Exception {
        Files.deleteIfExists(BROWSER_LOG);
        // The malformed Web link of Second is clicked before its Documentation link. Waiting for
        // the later documentation line gives it time to write, and a single line then shows that
        // it wrote nothing.
        SwingUtilities.invokeAndWait(links.get(5)::doClick);
        SwingUtilities.invokeAndWait(links.get(4)::doClick);
        TestRun.waitForLine(BROWSER_LOG, "https://example.com/second/docs");
        assertEquals(1, Files.readAllLines(BROWSER_LOG).size());
    }
}
