package dialog;

// The tracks of a kind; the selected Track item is scrolled to.
public class TrackDialog extends ListDialog {

    public TrackDialog() {
        kind = 9;
    }
}
