//Sample of a category: absolute paths to its picture, its executable file for this platform and its Java project
public class Sample {

    /**
     * ParserXMLFiles resolves and normalizes every path against the working directory before
     * building a sample, so no further resolution is needed.
     */
    private final String name;
    private final String picturePath;
    private final String runPath;
    private final String javaPath;

    public Sample(String name, String picturePath, String runPath, String javaPath) {
        this.name = name;
        this.picturePath = picturePath;
        this.runPath = runPath;
        this.javaPath = javaPath;
    }

    public String getName() {
        return name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getRunPath() {
        return runPath;
    }

    public String getJavaPath() {
        return javaPath;
    }
}
