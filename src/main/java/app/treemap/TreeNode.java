/*
 * Tree of nodes, each wrapping an Item2, with parent links guarded against cycles and the leaf
 * items gathered into an array cached on first request.
 */
package app.treemap;

import java.util.Vector;

public class TreeNode {
  // constructors
  // provides a dummy item
  public TreeNode() {
    item = new SizedItem();
  }
  public TreeNode(Item2 i) {
    item = i;
  }

  // methods
  public void addChild(TreeNode n) {
    // The parent is set first, so a cycle throws before the child is stored.
    n.setParent(this);
    children.addElement(n);
  }
  
  private void collectLeaves(Vector leaves) {
    if (!hasChildren()) {
      leaves.addElement(item);
    } else {
      // Walks children last to first, so leaves come out in reverse child order.
      for (int i = childCount()-1; i >= 0; i--) {
        getChild(i).collectLeaves(leaves);
      }
    }
  }
  public int childCount() {
    return children.size();
  }
  public double[] getBounds() {
    return bounds;
  }
  public TreeNode getChild(int i) {
    return (TreeNode)children.elementAt(i);
  }
  public TreeNode getParent() {
    return parent;
  }
  public Item2[] getLeaves() {
    // Once built, this array is returned as is, even after later addChild calls.
    if (leaves != null) { 
      return leaves;
    } else {
      Vector leaves = new Vector();
      collectLeaves(leaves);
      Item2[] retVal = new Item2[leaves.size()];
      leaves.copyInto(retVal);
      this.leaves = retVal;
      return retVal;
    }
  }
  public boolean hasChildren() {
    return children.size() > 0;
  }
  public void setBounds(double[] b) {
    // Null, or an array shorter than 2, becomes a zeroed double[2].
    bounds = b == null || b.length < 2 ? new double[2] : b;
  }
  // used by addChild only
  public void setParent(TreeNode n) {
    TreeNode r = n;
    while (r != null) {
      if (r == this) {
        throw new IllegalArgumentException("Circular ancestry!");
      }
      r = r.getParent();
    }
    parent = n;
  }
  
  // data
  public Item2 item;
  protected Vector children = new Vector();
  private TreeNode parent;
  private Item2[] leaves;
  private double[] bounds; 
}
