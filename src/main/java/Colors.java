import java.awt.Color;

//Colors that uses in application

public enum Colors {
    BACKGROUND(new Color(242,242,242)),
    ACTION_BUTTON(new Color(199, 28, 34)),
    MENU_BUTTON(new Color(46, 71, 180)),

    SELECTED(new Color(81, 82, 84)),
    SUB_MENU_BUTTON(new Color(242, 242, 242));

    private Color customColor;

    public Color getColor(){
        return customColor;
    }

    Colors(Color color){
        customColor = color;
    }

}
