import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

public class Application extends JFrame {

    static Platform platform; //Current operation system
    private static Application instance = null;

    private static String workingDirectoryPath; //current working directory of the application
    private static final int LAYOUT_HORIZONTAL_GAP = 10;
    private static final int LAYOUT_VERTICAL_GAP = 10;

    private String intellijPath; //path to user's intellij idea, which is used for running or opening project
    private String fileConfigPath = "config.properties"; //File for saved properties (like intellijPath)
    private String sampleXml = Paths.get("Resources", "Samples.xml").toString(); //File with samples and categories

    private LinkedHashMap<Category, List<Sample>> map; //Map for categories and samples
    private List<Sample> currentSamples; //Current state of samples in scrollPane
    private CustomMenu menu; //Left menu
    private JScrollPane scrollPaneOfSamples; //ScrollPanel where samples are located
    private int samplesPanelWidth; //Width of scrollPane with samples
    private int samplesPanelHeight; //Height of scrollPane with samples

    public static void main(String[] args) throws IOException {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Application.getInstance(); //First initialization of JFrame
            }
        });
    }

    private Application() {
        startApplication();
        configureJFrame();
        makeMenu();
        makeScrollPanelWithSamples();
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent componentEvent) {
                int menuWidth = (int) MenuButton.DIMENSION.getWidth();
                samplesPanelWidth = getJFrameContentPane().getWidth() - menuWidth;
                samplesPanelHeight = getJFrameContentPane().getHeight();
                JPanel samples = createSamplesPanel();
                scrollPaneOfSamples.setViewportView(samples);
            }
        });

        pack();
        repaint();
    }

    public static Application getInstance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;
    }

    static Platform getPlatform() {
        if (platform != null) {
            return platform;
        }
        String os = System.getProperty("os.name").toLowerCase();
        if (os.contains("win")) {
            platform = new WindowsPlatform();
        } else if(os.contains("mac")){
            platform = new MacosPlatform();
        } else {
            platform = new LinuxPlatform();
        }
        return platform;
    }

    public static String getWorkingDirectoryPath() {
        return workingDirectoryPath;
    }

    public void startApplication() {
        if (workingDirectoryPath == null || workingDirectoryPath.isEmpty())
            workingDirectoryPath = findWorkingDirectory();
        loadConfig(); //Loading config file if it exists and receive intellij path.
        map = ParserXMLFiles.parse(sampleXml); //Parsing sample.xml file and adding samples and category to LinkedHashMap
        saveApplication(); //Save/create file that has settings (like path to intellij).
    }

    public void saveApplication() {
        if (intellijPath == null)
            return;
        try (OutputStream output = new FileOutputStream(fileConfigPath)) {
            Properties prop = new Properties();
            prop.setProperty("intellijPath", intellijPath);
            prop.store(output, null);
        } catch (IOException io) {

        }
    }

    private void loadConfig() {
        try (InputStream input = new FileInputStream(fileConfigPath)) {
            Properties prop = new Properties();
            prop.load(input);
            if (prop.getProperty("intellijPath") != null)
                intellijPath = prop.getProperty("intellijPath");
        } catch (IOException io) {

        }
    }

    String getIntellijPath() {
        if (intellijPath == null) {
            //Use default IntelliJ IDEA path from Platform
            intellijPath = getPlatform().defaultIntellijPath();
        }
        File intellijFile = new File(intellijPath);
        if (!intellijFile.exists()) {
            //if file does not exist, ask user to select a path and refresh file that has stored path.
            intellijPath = askUserIntellijPath();
            saveApplication();
        }
        return intellijPath;
    }

    private String askUserIntellijPath() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Select path to IntelliJ Idea executable.");
        int choice = fileChooser.showOpenDialog(null);
        if (choice == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFile().getAbsolutePath();
        }
        return "";
    }

    private String findWorkingDirectory() {
        Path currentWorkingDirectory = Path.of("").toAbsolutePath();
        return currentWorkingDirectory.toString();
    }

    public void refreshSamples(List<Sample> newSamples) {
        Dimension currentDimensions = scrollPaneOfSamples.getSize();
        scrollPaneOfSamples.getViewport().removeAll();
        currentSamples = newSamples;
        JPanel pnlSamples = createSamplesPanel();
        scrollPaneOfSamples.getViewport().add(pnlSamples);
        scrollPaneOfSamples.setSize(currentDimensions);
        scrollPaneOfSamples.setPreferredSize(currentDimensions);
        pack();
        getContentPane().repaint();
    }

    public List<Sample> getListOfSamples() {
        if (currentSamples == null) {
            return defaultCategoryListOfSamples();
        }
        return currentSamples;
    }

    private void configureJFrame() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setBackground(Colors.BACKGROUND.getColor());
        setLayout(new BorderLayout(LAYOUT_HORIZONTAL_GAP, LAYOUT_VERTICAL_GAP));
        setVisible(true);
    }

    private void makeMenu() {
        if (menu == null)
            menu = new CustomMenu(map);
        add(menu, BorderLayout.LINE_START);
    }

    private void makeScrollPanelWithSamples() {
        if (currentSamples == null)
            currentSamples = defaultCategoryListOfSamples();
        scrollPaneOfSamples = createScrollPaneWithSamples(currentSamples);
        add(scrollPaneOfSamples, BorderLayout.CENTER);
    }

    private JScrollPane createScrollPaneWithSamples(List<Sample> listOfSamples) {
        JPanel samples = createSamplesPanel();
        JViewport viewport = new JViewport() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.drawRect(0, 0, getWidth(), getHeight());
            }
        };
        JScrollPane scrollPane = new JScrollPane();

        int height = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        Dimension d_scrollPane = new Dimension(samples.getWidth() + 35, height);
        scrollPane.setSize(d_scrollPane);
        scrollPane.setPreferredSize(d_scrollPane);
        scrollPane.setViewport(viewport);
        scrollPane.setViewportView(samples);
        return scrollPane;
    }

    private JPanel createSamplesPanel() {
        JPanel samples = new JPanel();
        samples.setBackground(new Color(142, 142, 142));
        samples.setLayout(new FlowLayout(FlowLayout.LEADING));
        setSizeOf(samples, calculateDimensionOfSamplesPanel());
        for (Sample sample : currentSamples) {
            samples.add(new SamplePanel(sample));
        }
        return samples;
    }

    private Dimension calculateDimensionOfSamplesPanel() {
        int menuWidth = menu.getWidth();
        if (samplesPanelWidth == 0) {
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            samplesPanelWidth = (int) screenSize.getWidth() - menuWidth;
        }
        int quantityOfSamplesOnOneRow = (int) (samplesPanelWidth / SamplePanel.D_SAMPLE_PANEL.getWidth());
        if (quantityOfSamplesOnOneRow == 0) {
            quantityOfSamplesOnOneRow = 1;
        }
        int numberOfRows = currentSamples.size() / quantityOfSamplesOnOneRow;
        if (currentSamples.size() % quantityOfSamplesOnOneRow > 0) {
            numberOfRows++;
        }
        int w = SamplePanel.D_SAMPLE_PANEL.width * quantityOfSamplesOnOneRow;
        int h = SamplePanel.GRID_GAP + (SamplePanel.GRID_GAP + SamplePanel.D_SAMPLE_PANEL.height) * numberOfRows;
        return new Dimension(w, h);
    }

    private List<Sample> defaultCategoryListOfSamples() {
        List<Category> categories = new ArrayList<>();
        for (Category c : map.keySet()) {
            categories.add(c);
        }
        return map.get(categories.get(0));
    }

    private void setSizeOf(JComponent component, Dimension size) {
        component.setSize(size);
        component.setPreferredSize(size);
        component.setMinimumSize(size);
        component.setMaximumSize(size);
    }

    private Container getJFrameContentPane() {
        return this.getContentPane();
    }
}
