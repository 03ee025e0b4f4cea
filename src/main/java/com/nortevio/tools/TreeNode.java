/*
 * A tree node holding a payload, a caller-supplied depth (root 0) and a child list, iterable in
 * pre-order: the node itself, then each child's subtree in list order. Each node keeps one
 * reusable TreeIterator, which iterator() resets, so only one traversal of a given node can run at
 * a time. toTreeString and printTree both walk that order and indent each node by one " ｜" per
 * depth level.
 */
package com.nortevio.tools;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * 方便组装树状结构数据和绘制树状图
 */

public class TreeNode<T> implements Iterable<TreeNode<T>> {
    final T node;
    /**
     * Not derived from the parent; isRoot and the indentation trust whatever the caller passed.
     */
    final int depth; // root: 0
    final List<TreeNode<T>> children;
    /**
     * Cached iterator, reused by iterator() and by a parent's traversal through treeIterator().
     */
    private Iterator<TreeNode<T>> deepIterator;

    public TreeNode(final T node, int depth, final List<TreeNode<T>> children) {
        this.node = node;
        this.depth = depth;
        this.children = children;
    }


    public boolean isRoot() {
        return depth == 0;
    }

    public boolean isLeaf() {
        // Null and empty child lists both count as a leaf.
        return children == null || children.isEmpty();
    }

    public T getNode() {
        return node;
    }

    public int getDepth() {
        return depth;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }


    @Override
    public Iterator<TreeNode<T>> iterator() {
        // The first call creates the iterator; later calls reset and return the same object.
        if (deepIterator == null) {
            deepIterator = new TreeIterator();
        } else {
            ((TreeIterator) deepIterator).reset();
        }
        return deepIterator;
    }

    private void resetTreeIterator() {
        if (deepIterator != null) {
            ((TreeIterator) deepIterator).reset();
        }
    }

    /**
     * Unlike iterator(), this does not reset, so a parent can continue a child's walk across its
     * own next() calls.
     */
    private TreeIterator<T> treeIterator() {
        if (deepIterator == null) {
            deepIterator = new TreeIterator();
        }
        return (TreeIterator<T>) deepIterator;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TreeNode{");
        sb.append("node=");
        sb.append(node);
        sb.append(",depth=");
        sb.append(depth);
        sb.append(",children size=");
        sb.append(children == null ? 0 : children.size());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Example: a depth-2 node yields a new line followed by " ｜ ｜TreeNode{...}". A node with a
     * null payload is shown as "root" after an extra line break.
     */
    public String toTreeString() {
        Iterator<TreeNode<T>> iterator = iterator();
        StringBuilder builder = new StringBuilder();
        builder.append(" ");
        StringBuilder sb = new StringBuilder();
        TreeNode<T> tempNode;
        sb.append("\n");
        while (iterator.hasNext()) {
            tempNode = iterator.next();
            // Clears the prefix for each node, which also discards the initial space appended
            // above.
            builder.delete(0, builder.length());
            // root depth == 0，first layer depth == 1
            for (int i = 0; i < tempNode.depth; i++) {
                builder.append(" ｜");
            }
            sb.append("\n");
            sb.append(builder.toString()).append(tempNode.node == null ? "\nroot" : tempNode.toString());
        }
        return sb.toString();
    }

    public void printTree() {
        Iterator<TreeNode<T>> iterator = iterator();
        StringBuilder builder = new StringBuilder();
        TreeNode<T> tempNode;
        while (iterator.hasNext()) {
            builder.delete(0, builder.length());
            builder.append("\n");
            tempNode = iterator.next();
            // root depth == 0，first layer depth == 1
            for (int i = 0; i < tempNode.depth; i++) {
                builder.append(" ｜");
            }
            builder.append(tempNode.node == null ? "root" : tempNode.toString());
            // Logs each node as its own entry instead of one combined string.
            YsLog.e.log(this.getClass().getSimpleName(), builder.toString());
        }
    }

    /**
     * cursor -1 means the own node has not yet been returned; cursor i means the walk is inside
     * child i's subtree. limit is the child count.
     */
    public class TreeIterator<T> implements Iterator<TreeNode<T>> {

        protected int limit;
        int cursor;

        public TreeIterator() {
            cursor = -1;
            // The child count is taken now; children added later are ignored until reset.
            limit = children == null ? 0 : children.size();
        }

        public void reset() {
            cursor = -1;
            limit = children == null ? 0 : children.size();
        }

        @Override
        public boolean hasNext() {
            // For a leaf, limit is 0, so hasNext is true once (for the node itself) and false
            // after cursor reaches 0.
            return cursor < limit;
        }

        @Override
        public TreeNode<T> next() {
            if (cursor >= limit)
                throw new NoSuchElementException();

            TreeNode<T> returnNode = null;
            // The first call returns this node and resets the first child's iterator so that its
            // walk starts fresh.
            if (cursor == -1) {
                returnNode = (TreeNode<T>) TreeNode.this;
                cursor++;
                if (cursor < limit) {
                    children.get(cursor).resetTreeIterator();
                }
                return returnNode;
            }
            TreeNode<T> childrenNode = (TreeNode<T>) children.get(cursor);
            // Delegates to the current child's iterator. When that yields its last element, the
            // child is reset and the cursor moves on to the next child, which is also reset.
            // Example: a root with leaf children A and B returns root, A, B, and then cursor 2
            // equals limit.
            if (childrenNode.treeIterator().hasNext()) {
                TreeNode<T> iteratorNext = childrenNode.treeIterator().next();
                if (!childrenNode.treeIterator().hasNext()) {
                    childrenNode.resetTreeIterator();
                    cursor++;
                    if (cursor < limit) {
                        children.get(cursor).resetTreeIterator();
                    }
                }
                returnNode = iteratorNext;
            }

            return returnNode;
        }
    }
}
