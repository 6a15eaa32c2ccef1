/*
 * Base for metadata files held as XMLBeans documents, adding DOM-level helpers over the subclass's
 * XML object: selecting elements by a path of local names, generating ID values not yet used in
 * the document, validating with readable messages, and reading an element's ID attribute.
 * generateId keeps a per-prefix counter in idCounters, shared by all calls on one instance, so
 * each search starts after the last number handed out.
 */
package lt.meltelix.adoc.impl.metadata;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class XmlContext
{
  /**
   * Last number handed out per prefix; it only shortens the search, since every candidate is still
   * checked against the document.
   */
  private Map idCounters;

  XmlContext()
  {
    idCounters = new HashMap();
  }

  public abstract boolean hasSignature();

  public abstract InputStream getInputStream();

  abstract XmlObject getXmlObject();

  private Document getDocument()
  {
    return ( Document )getXmlObject().getDomNode();
  }

  protected final String generateId( Enum prefix )
  {
    return generateId( prefix.name() );
  }

  /**
   * Minimal NodeList over an ArrayList so the working sets in selectNodes can be indexed like DOM
   * node lists.
   */
  final class NodeListImpl extends ArrayList implements NodeList
  {
    public final Node item( int index )
    {
      return ( Node )get( index );
    }

    public final int getLength()
    {
      return size();
    }
  }

  /**
   * Each name steps one level down from the document element, keeping child elements with that
   * local name; e.g. [a, b] returns every b under every a under the root. The root itself is never
   * matched, an empty list returns just the root, and namespaces are ignored.
   */
  public final List selectNodes( List elements )
  {
    NodeListImpl currentSet;
    ( currentSet = new NodeListImpl() ).add( getDocument().getDocumentElement() );
    Iterator iterator = elements.iterator();
    while ( iterator.hasNext() )
    {
      NodeListImpl nextSet = new NodeListImpl();
      String name = ( String )iterator.next();
      for ( int i = 0; i < currentSet.getLength(); i++ )
      {
        Element element = ( Element )currentSet.item( i );
        Node child = element.getFirstChild();
        while ( child != null )
        {
          // Text, comments and other nodes are skipped.
          if ( child.getNodeType() == Node.ELEMENT_NODE )
          {
            Element childElement = ( Element )child;
            if ( childElement.getLocalName().equals( name ) )
              nextSet.add( childElement );
          }
          child = child.getNextSibling();
        }
      }
      currentSet = nextSet;
    }
    return currentSet;
  }

  // Returns the first "prefix_N" not yet used as an ID attribute in the document
  protected final String generateId( String prefix )
  {
    try
    {
      Integer lastId;
      // An unused prefix starts at -1 so the first candidate is prefix_0.
      if ( ( lastId = ( Integer )idCounters.get( prefix ) ) == null )
        lastId = Integer.valueOf( -1 );
      while ( true )
      {
        final String id = prefix + "_" + ( lastId = Integer.valueOf( lastId.intValue() + 1 ) );
        // Any element anywhere with an equal ID attribute rejects the candidate; e.g. if prefix_0
        // and prefix_1 exist, prefix_2 is returned and 2 is stored as the counter.
        Node node = XPathAPI.selectSingleNode( getDocument(), "//*[@ID='" + id + "']" );
        if ( node == null )
        {
          idCounters.put( prefix, lastId );
          return id;
        }
      }
    }
    catch ( TransformerException e )
    {
      throw new RuntimeException( e );
    }
  }

  public final boolean validate( List errorMessages )
  {
    XmlOptions options = new XmlOptions();
    ArrayList errors = new ArrayList();
    options.setErrorListener( errors );
    boolean result;
    // Errors are gathered through the listener but turned into messages only when validation fails
    // and a list was passed, each as the error text followed by the offending XML in parentheses.
    if ( !( result = getXmlObject().validate( options ) ) ) if ( errorMessages != null )
      for ( Iterator iterator = errors.iterator(); iterator.hasNext(); )
      {
        XmlError error = ( XmlError )iterator.next();
        errorMessages.add( MessageFormat.format( "{0} ({1})", new Object[] {
          error.getMessage(), error.getCursorLocation().xmlText()
        } ) );
      }
    return result;
  }

  public static String getId( Node element )
  {
    NamedNodeMap attributes;
    if ( ( attributes = element.getAttributes() ) != null )
    {
      Node id;
      // Only an attribute named exactly ID counts; nodes without attributes or without that one
      // give null.
      if ( ( id = attributes.getNamedItem( "ID" ) ) != null ) return id.getNodeValue();
    }
    return null;
  }

}
