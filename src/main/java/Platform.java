//Operating system on which samples are run and projects are opened
abstract class Platform {

    //run sample by executable file
    abstract ProcessBuilder runSample(String processPath);

    //open project in IntelliJ Idea
    abstract ProcessBuilder openProject(String projectPath);

    //This string uses in Samples.xml file as an operating System
    abstract String osXmlAttribute();

    /**
     * This path is used when config.properties holds no saved IntelliJ path, as ApplicationTest
     * checks.
     */
    abstract String defaultIntellijPath();
}
