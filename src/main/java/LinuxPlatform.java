class LinuxPlatform extends Platform {

    //run sample by executable file
    @Override
    ProcessBuilder runSample(String processPath) {
        ParsedPath path = new ParsedPath(processPath);
        return new ProcessBuilder().command("bash", "-c", "./" + path.fileName).directory(path.fileDir);
    }

    //open project in IntelliJ Idea
    @Override
    ProcessBuilder openProject(String projectPath) {
        return new ProcessBuilder(Application.getInstance().getIntellijPath(), projectPath);
    }

    //This string uses in Samples.xml file as an operating System
    @Override
    String osXmlAttribute() {
        return "linux";
    }

    @Override
    String defaultIntellijPath() {
        return System.getProperty("user.home") + "/idea-IU-241.18034.62/bin/idea.sh";
    }
}
