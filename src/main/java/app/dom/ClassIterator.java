package app.dom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import html.Node;
import traversal.NodeVisitor;
import video.hls.HlsUtils;

// Iterates a node and its descendants in document order, those of one type only
public final class ClassIterator implements Iterator<Extension> {

    private final Iterator<Extension> nodes;

    public ClassIterator(Node root, Class<Extension> type) {
        List<Extension> found = new ArrayList<>();
        HlsUtils.walkTree(new NodeVisitor() {
            @Override
            public void head(Node node, int depth) {
                if (type.isInstance(node)) found.add((Extension) node);
            }

            @Override
            public void tail(Node node, int depth) {
            }
        }, root);
        nodes = found.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Extension next() {
        return nodes.next();
    }
}
