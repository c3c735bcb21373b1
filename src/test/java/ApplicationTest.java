/*
 * Tests that starting the application reads the Samples.xml written by TestRun, and that the
 * IntelliJ path falls back to the platform default when no config is saved.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ApplicationTest {

    @Test
    void startShowsTheFirstCategorysSamplesOfSamplesXml() throws Exception {
        Application application = TestRun.start(null);
        LinkedHashMap<Category, List<Sample>> map = ParserXMLFiles.parse("Resources/Samples.xml");
        List<Category> categories = new ArrayList<>(map.keySet());
        // The category names come back in file order, which the LinkedHashMap from parse
        // preserves.
        assertEquals(List.of("First", "Second"), categories.stream().map(Category::getName).toList());
        Sample hello = map.get(categories.get(0)).get(0);
        // The Linux run entry is expected here. The macOS entry points at a different sample
        // folder, so a wrong platform pick would fail this check.
        assertEquals(TestRun.STUBS.resolve("samples/hello-world/run.sh").toString(), hello.getRunPath());
        assertEquals(List.of("Hello"), TestRun.sampleNames(application));
    }

    @Test
    void withoutSavedIntellijPathThePlatformsDefaultIsUsed(@TempDir Path home) throws Exception {
        Application application = TestRun.start(null);
        // user.home is pointed at a fresh temporary folder. The default executable is then created
        // as an empty file so that the path the test expects exists on disk.
        System.setProperty("user.home", home.toString());
        Path idea = Path.of(Application.getPlatform().defaultIntellijPath());
        Files.createDirectories(idea.getParent());
        Files.createFile(idea);
        assertEquals(idea.toString(), application.getIntellijPath());
    }
}
