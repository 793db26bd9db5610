package html;

import java.util.ArrayList;
import java.util.List;

// A node of a parsed document tree
public class Node {

    public Node parent;
    public int siblingIndex;
    private final List children = new ArrayList<>();

    public List childNodes() {
        return children;
    }

    public int childNodeSize() {
        return children.size();
    }

    public Node nextSibling() {
        if (parent == null) return null;
        List siblings = parent.children;
        return siblingIndex + 1 < siblings.size() ? (Node) siblings.get(siblingIndex + 1) : null;
    }
}
