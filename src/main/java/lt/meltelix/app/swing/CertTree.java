package lt.meltelix.app.swing;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.TokenException;

/**
 * Interactive wrapper for JTree component for Cert entries inside tokens.
 *
 */
public final class CertTree implements MouseListener {

	/**
	 * Tree model loading content from tokens
	 */
	private CertTreeModel model;

	/**
	 * Tree component itself
	 */
	private JTree tree;

	/**
	 * Listens up time-consuming/GUI blocking actions
	 */
	CertTreeListener listener;

	/**
	 * Tree model implementation participating in JIT loading
	 */
	final class CertTreeModel implements TreeWillExpandListener, TreeModel {

		/**
		 * Virtual root node name
		 */
		private String rootName;

		/**
		 * Gui components attached to this model
		 */
		private Vector listeners;

		/**
		 * Root items
		 */
		private List items;

		final public void addChild( SignatureToken token ) {
			items.add(token);
			fireTreeStructureChanged(rootName);
		}

		final public List getChildren() {
			return Collections.unmodifiableList(items);
		}

		final public void clearChildren() {
			items.clear();
			fireTreeStructureChanged(rootName);
		}

		final public Object getRoot() {
			return rootName;
		}

		final public Object getChild( Object parent, int no ) {
			// The root is matched by identity, not equals, so only the exact rootName instance
			// handed out by getRoot counts as the root.
			if ( parent == rootName ) {
				return items.get(no);
			} else if ( parent instanceof SignatureToken ) {
				SignatureToken token;

				token = (SignatureToken) parent;
				// Unlike getChildCount, this does not guard against a null entry list; it is only
				// reached for indexes the count allowed.
				return token.getKeyEntries().get(no);
			} else {
				return null;
			}
		}

		final public int getChildCount( Object parent ) {
			if ( parent == rootName ) {
				return items.size();
			} else if ( parent instanceof SignatureToken ) {
				SignatureToken token;
				List list;

				token = (SignatureToken) parent;
				list = token.getKeyEntries();
				// Before activation children are unknown
				return ((list != null) ? list.size() : 0);
			} else {
				return 0;
			}
		}

		/**
		 * Tokens stay non-leaf even with no entries, so the expand handle remains and expansion
		 * can trigger login.
		 */
		final public boolean isLeaf( Object node ) {
			if ( node == rootName ) {
				// root is not a leaf
				return false;
			} else if ( node instanceof SignatureToken ) {
				// lightweight stub is not a leaf
				return false;
			} else {
				// real Cert entries are leafs
				return true;
			}
		}

		final public void valueForPathChanged( TreePath tp, Object value ) {
			// Not supported
		}

		final public int getIndexOfChild( Object parent, Object child ) {
			if ( parent == rootName ) {
				return items.indexOf(child);
			} else if ( parent instanceof SignatureToken ) {
				SignatureToken token;

				token = (SignatureToken) parent;

				return token.getKeyEntries().indexOf(child);
			}
			// Nodes other than the root or a token report index 0 for any child.
			return 0;
		}

		final public void addTreeModelListener( TreeModelListener tml ) {
			listeners.addElement(tml);
		}

		final public void removeTreeModelListener( TreeModelListener tml ) {
			listeners.removeElement(tml);
		}

		private CertTreeModel( String rootName ) {
			this.rootName = rootName;
			listeners = new Vector();
			items = new ArrayList();
		}

		/**
		 * Every change is reported as a structure change on the single given node; listeners
		 * rebuild that whole subtree.
		 */
		private void fireTreeStructureChanged( Object node ) {
			TreeModelEvent evt;

			evt = new TreeModelEvent(
				this,
				new Object[] {
					node
				} );

			for ( Iterator iterator = listeners.iterator();
				iterator.hasNext(); ) {
				TreeModelListener l;

				l = (TreeModelListener) iterator.next();
				l.treeStructureChanged(evt);
			}
		}

		/**
		 * Expansion is where a token is lazily activated: availability check, then login, then
		 * selection of its first entry.
		 */
		final public void treeWillExpand( TreeExpansionEvent tee )
			throws ExpandVetoException {
			Object node;

			node = tee.getPath().getLastPathComponent();

			// Root elements
			if ( node instanceof SignatureToken ) {
				SignatureToken token;

				token = (SignatureToken) node;

				// Is token itself inserted
				if ( !token.isAvailable() ) {
					// Skip those keystore, which were plugged out
					if ( listener != null ) {
						listener.onNodeUnavailable(token);
					}
					// Vetoing keeps an unplugged token collapsed after the listener has been told.
					throw new javax.swing.tree.ExpandVetoException(tee);
				}

				if ( !token.isLoggedIn() ) {
					try {
						token.login();
					} catch ( TokenException e ) {
						// A login the user cancelled is vetoed silently; any other failure is
						// shown first.
						if ( !e.getTokenErrorCode().isCancellable() ) {
							Dialogs.showError(
									tree,
								e.getMessage() );
						}

						throw new javax.swing.tree.ExpandVetoException(tee);
					}
				}

				// Skip those keystores, which even after log-in have zero
				// certs
				if ( token.isLoggedIn() ) {
					List list;

					list = token.getKeyEntries();

					if ( list != null && list.size() > 0 ) {
						TreePath tp;

						// Selecting the first entry gives a default choice as soon as the token
						// opens.
						tp = tee.getPath().pathByAddingChild(list.get(0));
						tree.setSelectionPath(tp);
					} else {
						if ( listener != null ) {
							listener.onNodeEmpty(token);
						}
					}
				}
			}
		}

		final public void treeWillCollapse( TreeExpansionEvent tee )
			throws ExpandVetoException {
			// Collapsing the root (path of length 1) is vetoed, so the token list stays visible.
			if ( tee.getPath().getPathCount() <= 1 ) {
				throw new javax.swing.tree.ExpandVetoException(tee);
			}
		}
	}

	/**
	 * Implementor of this interface will be acting as intermediate between the
	 * tree and end-user dialog.
	 */
	public interface CertTreeListener {

		/**
		 * Callback on activation of an item by end-user
		 *
		 * @param currentEntry
		 *            entry in terms of previously separated token.
		 */
		void onItemActivated( SignatureToken.KeyEntry currentEntry );

		/**
		 * Callback means the previously added device was been removed
		 *
		 * @param token
		 *            inserted device previously added to tree model.
		 */
		void onNodeUnavailable( SignatureToken token );

		/**
		 * Callback means the previously added device has no single cert, and
		 * is supposed to be skipped.
		 */
		void onNodeEmpty( SignatureToken token );
	}

	public CertTree( String rootName ) {
		model = new CertTreeModel(rootName);
		tree = new JTree(model);
		// One click toggles expansion, so a single click on a token starts its login.
		tree.setToggleClickCount(1);
		// Single path selection
		tree.getSelectionModel().setSelectionMode(
			javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION );
		// The model itself vetoes or prepares expansion, so it must be registered as the
		// will-expand listener.
		tree.addTreeWillExpandListener(model);
		tree.addMouseListener(this);
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		renderer.setLeafIcon(new ImageIcon( SwingUtils.getIconUrl("Cert.png")));
		tree.setCellRenderer(renderer);
	}

	public final void setListener( CertTreeListener listener ) {
		this.listener = listener;
	}

	/**
	 * @return Appropriately decorated component containing cert tree too
	 */
	public final JComponent getView() {
		return tree;
	}

	/**
	 * @return internally used tree model
	 */
	public final CertTreeModel getModel() {
		return model;
	}

	/**
	 * Retrieve currently selected node.
	 *
	 * @return <code>null</code> if no selection has been done. Returned node
	 *         may be any type. In some cases it is SignatureToken objects,
	 *         in all other cases, when is selected item other than just
	 *         connected device, it is other KeyEntry object.
	 */
	public final Object getSelectedNode() {
		Object node;
		TreePath tp;

		node = null;

		if ( (tp = tree.getSelectionPath()) != null ) {
			node = tp.getLastPathComponent();
		}

		return node;
	}

	/**
	 * "Virtual" selection of tree subnode with default cert.
	 *
	 * @param no
	 *            token number.
	 */
	public final void selectChild( int no ) {
		TreePath tp = new TreePath(model.getRoot());
		Object current;

		// Throws if no is outside the current token list.
		current = model.getChildren().get(no);
		tp = tp.pathByAddingChild(current);

		// An already expanded token is left alone, keeping whatever entry the user selected inside
		// it.
		if ( !tree.isExpanded(tp) ) {
			tree.setSelectionPath(tp);
			// expansion should trigger also default cert selection
			tree.expandPath(tp);
		}
	}

	final public void mouseClicked( MouseEvent evt ) {
	}

	/**
	 * Handled on press rather than click so a double press on an entry activates it at once;
	 * tokens are ignored here.
	 */
	final public void mousePressed( MouseEvent evt ) {
		if ( tree.isEnabled() ) {
			TreePath tp;
			Object node;

			tp = tree.getPathForLocation(evt.getX(), evt.getY());

			if ( tp != null ) {
				if ( evt.getClickCount() == 2 ) {
					node = tp.getLastPathComponent();
					if ( node instanceof SignatureToken.KeyEntry ) {
						final SignatureToken.KeyEntry entry;

						entry = (SignatureToken.KeyEntry) node;

						if ( listener != null ) {
							listener.onItemActivated(entry);
						}
					}
				}
			}
		}
	}

	final public void mouseReleased( MouseEvent evt ) {
	}

	final public void mouseEntered( MouseEvent evt ) {
	}

	final public void mouseExited( MouseEvent evt ) {
	}

}
