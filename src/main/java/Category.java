//Category of samples with its documentation and web pages
public class Category {

    /**
     * There is no equals or hashCode, so as a map key a category is found only through this same
     * instance.
     */
    private final String name;
    private final String documentationPath; //URI of the category's documentation
    private final String webPath; //URI of the category's web page

    public Category(String name, String documentationPath, String webPath) {
        this.name = name;
        this.documentationPath = documentationPath;
        this.webPath = webPath;
    }

    public String getName() {
        return name;
    }

    public String getDocumentationPath() {
        return documentationPath;
    }

    public String getWebPath() {
        return webPath;
    }
}
