package menus;

// A menu whose callback hears its item selections.
public class MenuModel {
}
