package traversal;

import html.Node;

public interface NodeVisitor {

    void head(Node node, int depth);

    void tail(Node node, int depth);
}
