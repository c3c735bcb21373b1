class MacosPlatform extends Platform{

    //run sample by executable file
    @Override
    ProcessBuilder runSample(String processPath) {
        ParsedPath path = new ParsedPath(processPath);
        return new ProcessBuilder().command("sh", "-c", "./" + path.fileName).directory(path.fileDir);
    }

    //open project in IntelliJ Idea
    @Override
    ProcessBuilder openProject(String projectPath) {
        return new ProcessBuilder("open", Application.getInstance().getIntellijPath(), "--args", projectPath);
    }

    //This string uses in Samples.xml file as an operating System
    @Override
    String osXmlAttribute() {
        return "macos";
    }

    @Override
    String defaultIntellijPath() {
        return "/Applications/IntelliJ IDEA CE.app";
    }
}
