/*
 * Turns Samples.xml into an ordered map from each category to the samples that can run on the
 * current platform. The document is read with the standard DOM parser, and any failure to read it
 * becomes an IllegalStateException that names the file. Each sample is kept only if
 * runPathOfPlatform finds a run entry for the operating system that Application reports. Its
 * picture, run and Java paths are then resolved by absolutePath against the application's working
 * directory.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

//Reads categories and their samples from Samples.xml, in file order
public class ParserXMLFiles {

    /**
     * Returns a LinkedHashMap, so iterating it gives the categories in the order of their elements
     * in the file. Category does not override equals or hashCode here, so two categories with the
     * same name stay separate keys.
     */
    public static LinkedHashMap<Category, List<Sample>> parse(String path) {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
        LinkedHashMap<Category, List<Sample>> map = new LinkedHashMap<>();
        NodeList categories = document.getElementsByTagName("category");
        for (int i = 0; i < categories.getLength(); i++) {
            Element category = (Element) categories.item(i);
            List<Sample> samples = new ArrayList<>();
            // getElementsByTagName returns every sample element nested anywhere under this
            // category, in document order.
            NodeList sampleElements = category.getElementsByTagName("sample");
            for (int j = 0; j < sampleElements.getLength(); j++) {
                Element sample = (Element) sampleElements.item(j);
                String runPath = runPathOfPlatform(sample);
                if (runPath == null)
                    continue; //sample does not run on this operating system
                samples.add(new Sample(sample.getAttribute("name"), absolutePath(sample.getAttribute("picture")),
                        absolutePath(runPath), absolutePath(sample.getAttribute("java"))));
            }
            // A category is added even when none of its samples run here, so its list may be
            // empty. DOM getAttribute returns an empty string for a missing attribute, not null.
            map.put(new Category(category.getAttribute("name"), category.getAttribute("documentation"),
                    category.getAttribute("web")), samples);
        }
        return map;
    }

    //each sample has a run entry per operating system: keep the one of the current platform
    private static String runPathOfPlatform(Element sample) {
        String os = Application.getPlatform().osXmlAttribute();
        NodeList runs = sample.getElementsByTagName("run");
        for (int i = 0; i < runs.getLength(); i++) {
            Element run = (Element) runs.item(i);
            // The first run element whose os matches wins, and its text is trimmed of the
            // surrounding whitespace. With no match the method returns null.
            if (os.equals(run.getAttribute("os")))
                return run.getTextContent().trim();
        }
        return null;
    }

    //paths in Samples.xml are relative to the working directory of the application
    private static String absolutePath(String path) {
        // A relative entry is joined to the working directory, and normalize removes "." and ".."
        // segments. For example, with /w, "pics/./a.png" becomes /w/pics/a.png.
        return Path.of(Application.getWorkingDirectoryPath()).resolve(path).normalize().toString();
    }
}
