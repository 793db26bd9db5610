package dialog;

// The danmaku sources; the selected Danmaku item is scrolled to.
public class DanmakuDialog extends ListDialog {

    public DanmakuDialog() {
        kind = 3;
    }
}
