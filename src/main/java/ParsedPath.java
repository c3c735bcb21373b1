import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

class ParsedPath {
    String fileName;
    File fileDir;

    ParsedPath(String filePath) {
        Path path = Paths.get(filePath);
        this.fileName = path.getFileName().toString();
        this.fileDir = new File(path.getParent().toString());
    }
}
