package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * An XML eventHistoryType.
 *
 * This is a complex type.
 */
public interface EventHistoryType extends lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EventHistoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("eventhistorytypea721type");
    
    /**
     * Gets array of all "resolution" elements
     */
    java.util.List getResolutionList();
    
    /**
     * Gets array of all "resolution" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[] getResolutionArray();
    
    /**
     * Gets ith "resolution" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType getResolutionArray(int i);
    
    /**
     * Returns number of "resolution" element
     */
    int sizeOfResolutionArray();
    
    /**
     * Sets array of all "resolution" element
     */
    void setResolutionArray(lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[] resolutionArray);
    
    /**
     * Sets ith "resolution" element
     */
    void setResolutionArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType resolution);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resolution" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType insertNewResolution(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resolution" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType addNewResolution();
    
    /**
     * Removes the ith "resolution" element
     */
    void removeResolution(int i);
    
    /**
     * Gets array of all "executed" elements
     */
    java.util.List getExecutedList();
    
    /**
     * Gets array of all "executed" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[] getExecutedArray();
    
    /**
     * Gets ith "executed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType getExecutedArray(int i);
    
    /**
     * Returns number of "executed" element
     */
    int sizeOfExecutedArray();
    
    /**
     * Sets array of all "executed" element
     */
    void setExecutedArray(lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[] executedArray);
    
    /**
     * Sets ith "executed" element
     */
    void setExecutedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType executed);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "executed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType insertNewExecuted(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "executed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType addNewExecuted();
    
    /**
     * Removes the ith "executed" element
     */
    void removeExecuted(int i);
    
    /**
     * Gets array of all "postponed" elements
     */
    java.util.List getPostponedList();
    
    /**
     * Gets array of all "postponed" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[] getPostponedArray();
    
    /**
     * Gets ith "postponed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType getPostponedArray(int i);
    
    /**
     * Returns number of "postponed" element
     */
    int sizeOfPostponedArray();
    
    /**
     * Sets array of all "postponed" element
     */
    void setPostponedArray(lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[] postponedArray);
    
    /**
     * Sets ith "postponed" element
     */
    void setPostponedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType postponed);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "postponed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType insertNewPostponed(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "postponed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType addNewPostponed();
    
    /**
     * Removes the ith "postponed" element
     */
    void removePostponed(int i);
    
    /**
     * Gets array of all "reclassified" elements
     */
    java.util.List getReclassifiedList();
    
    /**
     * Gets array of all "reclassified" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[] getReclassifiedArray();
    
    /**
     * Gets ith "reclassified" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType getReclassifiedArray(int i);
    
    /**
     * Returns number of "reclassified" element
     */
    int sizeOfReclassifiedArray();
    
    /**
     * Sets array of all "reclassified" element
     */
    void setReclassifiedArray(lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[] reclassifiedArray);
    
    /**
     * Sets ith "reclassified" element
     */
    void setReclassifiedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType reclassified);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "reclassified" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType insertNewReclassified(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "reclassified" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType addNewReclassified();
    
    /**
     * Removes the ith "reclassified" element
     */
    void removeReclassified(int i);
    
    /**
     * Gets array of all "sent" elements
     */
    java.util.List getSentList();
    
    /**
     * Gets array of all "sent" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[] getSentArray();
    
    /**
     * Gets ith "sent" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType getSentArray(int i);
    
    /**
     * Returns number of "sent" element
     */
    int sizeOfSentArray();
    
    /**
     * Sets array of all "sent" element
     */
    void setSentArray(lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[] sentArray);
    
    /**
     * Sets ith "sent" element
     */
    void setSentArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType sent);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "sent" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType insertNewSent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "sent" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType addNewSent();
    
    /**
     * Removes the ith "sent" element
     */
    void removeSent(int i);
    
    /**
     * Gets array of all "movedFromLocation" elements
     */
    java.util.List getMovedFromLocationList();
    
    /**
     * Gets array of all "movedFromLocation" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[] getMovedFromLocationArray();
    
    /**
     * Gets ith "movedFromLocation" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType getMovedFromLocationArray(int i);
    
    /**
     * Returns number of "movedFromLocation" element
     */
    int sizeOfMovedFromLocationArray();
    
    /**
     * Sets array of all "movedFromLocation" element
     */
    void setMovedFromLocationArray(lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[] movedFromLocationArray);
    
    /**
     * Sets ith "movedFromLocation" element
     */
    void setMovedFromLocationArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType movedFromLocation);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "movedFromLocation" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType insertNewMovedFromLocation(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "movedFromLocation" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType addNewMovedFromLocation();
    
    /**
     * Removes the ith "movedFromLocation" element
     */
    void removeMovedFromLocation(int i);
    
    /**
     * Gets array of all "changed" elements
     */
    java.util.List getChangedList();
    
    /**
     * Gets array of all "changed" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[] getChangedArray();
    
    /**
     * Gets ith "changed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType getChangedArray(int i);
    
    /**
     * Returns number of "changed" element
     */
    int sizeOfChangedArray();
    
    /**
     * Sets array of all "changed" element
     */
    void setChangedArray(lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[] changedArray);
    
    /**
     * Sets ith "changed" element
     */
    void setChangedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType changed);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "changed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType insertNewChanged(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "changed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType addNewChanged();
    
    /**
     * Removes the ith "changed" element
     */
    void removeChanged(int i);
    
    /**
     * Gets array of all "transformed" elements
     */
    java.util.List getTransformedList();
    
    /**
     * Gets array of all "transformed" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[] getTransformedArray();
    
    /**
     * Gets ith "transformed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType getTransformedArray(int i);
    
    /**
     * Returns number of "transformed" element
     */
    int sizeOfTransformedArray();
    
    /**
     * Sets array of all "transformed" element
     */
    void setTransformedArray(lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[] transformedArray);
    
    /**
     * Sets ith "transformed" element
     */
    void setTransformedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType transformed);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "transformed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType insertNewTransformed(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "transformed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType addNewTransformed();
    
    /**
     * Removes the ith "transformed" element
     */
    void removeTransformed(int i);
    
    /**
     * Gets array of all "restored" elements
     */
    java.util.List getRestoredList();
    
    /**
     * Gets array of all "restored" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] getRestoredArray();
    
    /**
     * Gets ith "restored" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType getRestoredArray(int i);
    
    /**
     * Returns number of "restored" element
     */
    int sizeOfRestoredArray();
    
    /**
     * Sets array of all "restored" element
     */
    void setRestoredArray(lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] restoredArray);
    
    /**
     * Sets ith "restored" element
     */
    void setRestoredArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType restored);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "restored" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType insertNewRestored(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "restored" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType addNewRestored();
    
    /**
     * Removes the ith "restored" element
     */
    void removeRestored(int i);
    
    /**
     * Gets array of all "disposed" elements
     */
    java.util.List getDisposedList();
    
    /**
     * Gets array of all "disposed" elements
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] getDisposedArray();
    
    /**
     * Gets ith "disposed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType getDisposedArray(int i);
    
    /**
     * Returns number of "disposed" element
     */
    int sizeOfDisposedArray();
    
    /**
     * Sets array of all "disposed" element
     */
    void setDisposedArray(lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] disposedArray);
    
    /**
     * Sets ith "disposed" element
     */
    void setDisposedArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType disposed);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "disposed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType insertNewDisposed(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "disposed" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType addNewDisposed();
    
    /**
     * Removes the ith "disposed" element
     */
    void removeDisposed(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance. The child groups start with zero elements until
         * filled through the add or insert methods.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the text as XML of this type. Malformed input raises XmlException. Parsing does
          // not check the content against the schema, so call validate() on the result when the
          // element rules matter.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        /**
         * Same as the one-argument form; options controls how the text is parsed, and null means
         * the library defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Failures to read surface as IOException, and
          // malformed XML as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so it can fail with IOException as well
         * as XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Reads the stream as bytes, so the encoding comes from the XML declaration or the
         * library's default detection, not from the caller.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Reads characters that have already been decoded, so any encoding in the XML declaration
         * does not change how the text is read.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Parses from the reader's current position.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Older XMLBeans stream form, kept beside the StAX XMLStreamReader overloads above.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Wraps xis so its content is checked against this type as it is read, instead of being
         * parsed into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType.type, options );
        }
        
        /**
         * Only the static methods are used; the class is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
