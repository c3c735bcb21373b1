import java.awt.Dimension;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CustomMenu extends JPanel {

    private static final double CATEGORY_HEIGHT = 3 * MenuButton.DIMENSION.getHeight();

    private final LinkedHashMap<Category, List<Sample>> info;

    public CustomMenu(LinkedHashMap<Category, List<Sample>> info) {
        this.info = info;
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        double width = MenuButton.DIMENSION.getWidth();
        double height = info.keySet().size() * CATEGORY_HEIGHT;
        Dimension dimension = new Dimension((int) width, (int) height);
        this.setMinimumSize(dimension);
        this.setMaximumSize(dimension);
        this.setPreferredSize(dimension);
        this.setSize(dimension);
        makeMenu();
    }

    private JPanel createCategoryPanel(Category category) {
        JPanel pnlCategory = new JPanel();
        pnlCategory.setLayout(new BoxLayout(pnlCategory, BoxLayout.Y_AXIS));
        JLabel lblCategoryName = new JLabel(category.getName());
        pnlCategory.add(lblCategoryName);
        JButton btnSamples = new SamplesMenuButton(info.get(category));
        JButton btnDocumentation = new DocumentationMenuButton(category.getDocumentationPath());
        JButton btnWeb = new WebMenuButton(category.getWebPath());
        pnlCategory.add(btnSamples);
        pnlCategory.add(btnDocumentation);
        pnlCategory.add(btnWeb);
        return pnlCategory;
    }

    private void makeMenu() {
        for (Category category : info.keySet()) {
            JPanel pnl = createCategoryPanel(category);
            this.add(pnl);
        }
    }

}
