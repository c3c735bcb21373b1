class WindowsPlatform extends Platform {

    //run sample by executable file
    @Override
    ProcessBuilder runSample(String processPath) {
        ParsedPath path = new ParsedPath(processPath);
        // Only the bare file name is passed, and the process runs in the file's folder. For
        // example, "/samples/a/run.cmd" becomes cmd /c run.cmd in /samples/a.
        return new ProcessBuilder().command("cmd", "/c", path.fileName).directory(path.fileDir);
    }

    //open project in IntelliJ Idea
    @Override
    ProcessBuilder openProject(String projectPath) {
        return new ProcessBuilder(Application.getInstance().getIntellijPath(), projectPath);
    }

    //This string uses in Samples.xml file as an operating System
    @Override
    String osXmlAttribute() {
        return "windows";
    }

    @Override
    String defaultIntellijPath() {
        return "C:\\Program Files\\JetBrains\\IntelliJ IDEA 2024.1\\bin\\idea64.exe";
    }
}
