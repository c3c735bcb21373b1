/*
 * Tests the Run and Java buttons of the first sample panel against the stub files, and checks the
 * command lines that each platform builds. The application starts with a config that saves IDEA as
 * the IntelliJ path, and every openProject check relies on that.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SamplePanelTest {

    private static final String IDEA = "../../stubs/idea";
    /**
     * find lists components in tree order, so Run comes before Java, as SamplePanel adds them.
     */
    private static List<CustomButton> buttons; //Run and Java of the first sample

    @BeforeAll
    static void start() throws Exception {
        Application application = TestRun.start("intellijPath=" + IDEA);
        buttons = TestRun.find(TestRun.find(application, SamplePanel.class).get(0), CustomButton.class);
    }

    @Test
    void runButtonRunsTheSampleInItsFolder() throws Exception {
        Path log = TestRun.STUBS.resolve("samples/hello-world/run.log");
        Files.deleteIfExists(log);
        TestRun.click(buttons.get(0));
        // The expected line names the sample's own folder, which shows the script ran with that
        // folder as its working directory.
        TestRun.waitForLine(log, "ran in " + log.getParent());
    }

    @Test
    void javaButtonOpensTheProjectWithTheSavedIntellijPath() throws Exception {
        // The saved path is returned exactly as written in the config, still relative and not
        // resolved.
        assertEquals(IDEA, Application.getInstance().getIntellijPath());
        Path log = Path.of("idea.log");
        Files.deleteIfExists(log);
        TestRun.click(buttons.get(1));
        // idea.log is looked for in the working directory, and its line must be the sample's
        // absolute Java project path.
        TestRun.waitForLine(log, TestRun.STUBS.resolve("samples/hello-world").toString());
    }

    @Test
    void platformsCommandLines() {
        // These calls need no processes. Only the returned ProcessBuilder command lists and
        // directories are compared.
        ProcessBuilder linux = new LinuxPlatform().runSample("/samples/a/run.sh");
        assertEquals(List.of("bash", "-c", "./run.sh"), linux.command());
        assertEquals(new File("/samples/a"), linux.directory());
        // Linux and macOS run the file as "./run.sh" through a shell, while Windows passes the
        // bare file name to cmd. On Linux and Windows the directory is the file's parent folder.
        assertEquals(List.of("sh", "-c", "./run.sh"), new MacosPlatform().runSample("/samples/a/run.sh").command());
        ProcessBuilder windows = new WindowsPlatform().runSample("/samples/a/run.cmd");
        assertEquals(List.of("cmd", "/c", "run.cmd"), windows.command());
        assertEquals(new File("/samples/a"), windows.directory());
        // Each openProject reads the IntelliJ path from Application, so these expectations hold
        // only after start has loaded the IDEA config.
        assertEquals(List.of(IDEA, "/p"), new LinuxPlatform().openProject("/p").command());
        assertEquals(List.of("open", IDEA, "--args", "/p"), new MacosPlatform().openProject("/p").command());
        assertEquals(List.of(IDEA, "/p"), new WindowsPlatform().openProject("/p").command());
    }
}
