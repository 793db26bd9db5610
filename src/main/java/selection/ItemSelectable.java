package selection;

public interface ItemSelectable {

    void select(int position);
}
