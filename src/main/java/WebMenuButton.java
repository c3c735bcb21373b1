//Opens the category's web page in the browser, as DocumentationMenuButton opens its documentation
public class WebMenuButton extends DocumentationMenuButton {

    /**
     * Only the label differs, so malformed addresses are treated as documentation ones.
     */
    public WebMenuButton(String webPath) {
        super("Web", webPath);
    }
}
