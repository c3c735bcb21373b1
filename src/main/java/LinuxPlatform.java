class LinuxPlatform extends Platform {

    //run sample by executable file
    @Override
    ProcessBuilder runSample(String processPath) {
        ParsedPath path = new ParsedPath(processPath);
        return new ProcessBuilder().command("bash", "-c", new StringBuilder("./")
                .append(path.fileName).toString()).directory(path.fileDir);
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
        return new StringBuilder(String.valueOf(System.getProperty("user.home")))
                .append("/idea-IU-241.18034.62/bin/idea.sh").toString();
    }
}
