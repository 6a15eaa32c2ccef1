/*
 * Reads one unsignable metadata document into lists of wrapper objects and creates XML elements on
 * demand when entries are added. The constructor builds one list per section: appendices,
 * responsibilities, location and ten event kinds. It then fills them from whatever the document
 * already holds, while the use section is wrapped separately and cached. Each list's createTarget
 * goes through getOrCreateMetadata and creates any missing container element, giving every new
 * element an ID from generateId, so containers appear only with their first entry. The accessor
 * methods hand these shared lists out through small views, so every view sees the same entries.
 */
package lt.meltelix.adoc.impl.metadata;

import java.io.InputStream;
import java.util.List;

import lt.lorledor.adoc.x2008.metadata.unsignable.AgentType;
import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixType;
import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType;
import lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType;
import lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType;
import lt.lorledor.adoc.x2008.metadata.unsignable.EventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.LocationType;
import lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument;
import lt.lorledor.adoc.x2008.metadata.unsignable.MetadataType;
import lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.UseType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Bundle;
import lt.meltelix.adoc.model.Container2;
import lt.meltelix.adoc.model.Holder2;
import lt.meltelix.adoc.model.Nodal;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Sectioned;

import org.apache.xmlbeans.XmlObject;

/**
 * Wraps one unsignable (technical) metadata XML document: the use section with the technical
 * environment, the event history (one list per event kind, A to J in schema order), the appendix
 * descriptions, the responsibilities of the agent and the location. As in DocumentMetadata, the
 * metadata root and every container element are created on the first added entry.
 */
public final class UnsignableDocumentMetadata extends XmlContext implements Container2 {

    /**
     * The owning file; it is passed to every wrapper, so each wrapper's root is this file.
     */
    UnsignableMetadataFile packaging;
    /**
     * The XMLBeans document, whose metadata root may be absent; every read and every created
     * element goes through it.
     */
    private MetadataDocument metadataDocument;

    /**
     * Null until the document has a use section or getSectioned(true) creates one; it is cached
     * afterwards.
     */
    private UseMetadata use;
    private ElementMetadataBase appendixes;
    private ElementMetadataBase responsibilities;
    private ElementMetadataBase locations;
    /**
     * Ten lists in schema order, index 0 for resolution to index 9 for disposed; the index must
     * match both the load calls and the Bundle getters.
     */
    private EventSection[] events;

    /**
     * Kinds of metadata elements for which IDs are generated; the events use their element names.
     */
    enum IdKind {
        /**
         * The ten event kinds from resolution to disposed must stay consecutive and in this order,
         * because the constructor picks them by offset from resolution; inserting a constant among
         * them would shift every event list.
         */
        description, appendixes, appendix, agent, responsibilities, responsibility, location, use, techEnv, eventHistory,
        resolution, executed, postponed, reclassified, sent, movedFromLocation, changed, transformed, restored, disposed,
        executors, executor,
    }

    /**
     * The list of one event kind of the event history.
     */
    private final class EventSection extends ElementMetadataBase {
        /**
         * Decides which history list createTarget appends to and which ID kind the new event gets.
         */
        private final IdKind kind;

        EventSection(IdKind kind) {
            this.kind = kind;
        }

        @Override
        Base createTarget() {
            // The metadata root and the event history are created only when missing, so the first
            // new event of any kind creates both and later ones reuse them.
            MetadataType metadata = getOrCreateMetadata();
            EventHistoryType history = metadata.getEventHistory();
            if (history == null) {
                history = metadata.addNewEventHistory();
                history.setID(generateId(IdKind.eventHistory));
            }
            EventType event;
            // Every kind from resolution to restored has its own case; disposed, the last kind,
            // falls to default.
            switch (kind) {
                case resolution: event = history.addNewResolution(); break;
                case executed: event = history.addNewExecuted(); break;
                case postponed: event = history.addNewPostponed(); break;
                case reclassified: event = history.addNewReclassified(); break;
                case sent: event = history.addNewSent(); break;
                case movedFromLocation: event = history.addNewMovedFromLocation(); break;
                case changed: event = history.addNewChanged(); break;
                case transformed: event = history.addNewTransformed(); break;
                case restored: event = history.addNewRestored(); break;
                default: event = history.addNewDisposed(); break;
            }
            event.setID(generateId(kind));
            // Wrapped by its XML type, so a newly created sent event gets the same wrapper class
            // as a loaded one.
            return wrap(event);
        }

        /**
         * Prunes the entry's element and every container it leaves empty, up to the metadata root.
         */
        @Override
        protected void addEntry(Object removed) {
            ((BaseWrapper) removed).pruneEmptyParents();
        }

        /**
         * Wraps elements that already exist, in document order, without creating any XML.
         */
        void load(List xmlEvents) {
            for (Object event : xmlEvents) {
                addExisting(wrap((EventType) event));
            }
        }
    }

    /**
     * Builds the empty section lists first and then loads the document; nothing here creates XML,
     * so a document without a metadata root stays unchanged until something is added.
     */
    public UnsignableDocumentMetadata(UnsignableMetadataFile packaging, MetadataDocument metadataDocument) {
        this.packaging = packaging;
        this.metadataDocument = metadataDocument;

        appendixes = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                MetadataType metadata = getOrCreateMetadata();
                DescriptionType description = metadata.getDescription();
                // Adding the first appendix to an empty document creates metadata, description,
                // appendixes and appendix, each with its own generated ID; later appendices create
                // only the appendix.
                if (description == null) {
                    description = metadata.addNewDescription();
                    description.setID(generateId(IdKind.description));
                }
                AppendixesType list = description.getAppendixes();
                if (list == null) {
                    list = description.addNewAppendixes();
                    list.setID(generateId(IdKind.appendixes));
                }
                AppendixType newChild = list.addNewAppendix();
                newChild.setID(generateId(IdKind.appendix));
                return new AppendixImpl(UnsignableDocumentMetadata.this.packaging, newChild);
            }

            // Removing the last appendix this way also drops appendixes and description when they
            // hold no other element.
            @Override
            protected void addEntry(Object removed) {
                ((BaseWrapper) removed).pruneEmptyParents();
            }
        };
        responsibilities = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                // Same pattern for the agent: the agent and responsibilities containers are
                // created with their IDs only on the first responsibility.
                MetadataType metadata = getOrCreateMetadata();
                AgentType agent = metadata.getAgent();
                if (agent == null) {
                    agent = metadata.addNewAgent();
                    agent.setID(generateId(IdKind.agent));
                }
                ResponsibilitiesType list = agent.getResponsibilities();
                if (list == null) {
                    list = agent.addNewResponsibilities();
                    list.setID(generateId(IdKind.responsibilities));
                }
                ResponsibilityType newChild = list.addNewResponsibility();
                newChild.setID(generateId(IdKind.responsibility));
                return new ResponsibilityImpl(UnsignableDocumentMetadata.this.packaging, newChild);
            }

            @Override
            protected void addEntry(Object removed) {
                ((BaseWrapper) removed).pruneEmptyParents();
            }
        };
        // One metadata file holds at most one location, so the list has at most one entry.
        locations = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                MetadataType metadata = getOrCreateMetadata();
                // A second location is refused, which keeps this list at one entry; the existing
                // one has to be removed before another can be added.
                if (metadata.getLocation() != null) {
                    throw new RuntimeException("One metadata file can hold at most one location entry");
                }
                LocationType location = metadata.addNewLocation();
                location.setID(generateId(IdKind.location));
                return new LocationMetadata(UnsignableDocumentMetadata.this.packaging, location);
            }

            @Override
            protected void addEntry(Object removed) {
                ((BaseWrapper) removed).pruneEmptyParents();
            }
        };
        // Entry i gets the kind at resolution's ordinal plus i: resolution is ordinal 10, so i = 4
        // gives ordinal 14, sent, which matches events[4].load(getSentList()).
        events = new EventSection[10];
        for (int i = 0; i < events.length; i++) {
            events[i] = new EventSection(IdKind.values()[IdKind.resolution.ordinal() + i]);
        }

        // Loads what is already in the document, in document order.
        MetadataType metadata = metadataDocument.getMetadata();
        // Without a metadata root, all lists stay empty and use stays null.
        if (metadata != null) {
            DescriptionType description = metadata.getDescription();
            // Appendices load only when both description and appendixes exist.
            if (description != null && description.getAppendixes() != null) {
                for (Object a : description.getAppendixes().getAppendixList()) {
                    appendixes.addExisting(new AppendixImpl(packaging, (AppendixType) a));
                }
            }
            if (metadata.getLocation() != null) {
                locations.addExisting(new LocationMetadata(packaging, metadata.getLocation()));
            }
            AgentType agent = metadata.getAgent();
            if (agent != null && agent.getResponsibilities() != null) {
                for (Object r : agent.getResponsibilities().getResponsibilityList()) {
                    responsibilities.addExisting(new ResponsibilityImpl(packaging, (ResponsibilityType) r));
                }
            }
            if (metadata.getUse() != null) {
                // The use section is wrapped directly and is not kept in a list.
                use = new UseMetadata(packaging, metadata.getUse());
            }
            EventHistoryType history = metadata.getEventHistory();
            if (history != null) {
                // Each index loads the list of the kind it was given above; changing one side
                // alone would put loaded events in a list whose createTarget adds to a different
                // history element.
                events[0].load(history.getResolutionList());
                events[1].load(history.getExecutedList());
                events[2].load(history.getPostponedList());
                events[3].load(history.getReclassifiedList());
                events[4].load(history.getSentList());
                events[5].load(history.getMovedFromLocationList());
                events[6].load(history.getChangedList());
                events[7].load(history.getTransformedList());
                events[8].load(history.getRestoredList());
                events[9].load(history.getDisposedList());
            }
        }
    }

    /**
     * Wraps an event by its most specific type; the executed and transformed events carry only the
     * responsible officer, the changed, restored and disposed ones also a reason.
     */
    private BaseWrapper wrap(EventType event) {
        // Tests run from most specific to least: the sending test precedes the reasonable one
        // because SendingEventTypeImpl derives from ReasonableEventTypeImpl, and the later test
        // would otherwise catch it.
        if (event instanceof ResolutionEventType) return new ResolutionEvent(packaging, (ResolutionEventType) event, this);
        if (event instanceof PostponeEventType) return new PostponeEvent(packaging, (PostponeEventType) event);
        if (event instanceof ReclassificationEventType) return new ReclassificationEvent(packaging, (ReclassificationEventType) event);
        if (event instanceof SendingEventType) return new SendingEventImpl(packaging, (SendingEventType) event);
        if (event instanceof RelocationEventType) return new RelocationEvent(packaging, (RelocationEventType) event);
        if (event instanceof ReasonableEventType) return new ReasonableEvent(packaging, (ReasonableEventType) event);
        // Anything not matched above is cast to ResponsibleEventType; an event of none of these
        // types fails here with ClassCastException.
        return new ResponsibleEventImpl(packaging, (ResponsibleEventType) event);
    }

    /**
     * The use section, which holds the technical environment; created with enforce true.
     */
    public final Sectioned getSectioned(boolean enforce) {
        // With enforce true, an existing XML use element is reused before a new one is created,
        // and the wrapper is cached so later calls return the same object.
        if (use == null && enforce) {
            MetadataType metadata = getOrCreateMetadata();
            UseType xmlUse = metadata.getUse();
            if (xmlUse == null) {
                xmlUse = metadata.addNewUse();
                xmlUse.setID(generateId(IdKind.use));
            }
            use = new UseMetadata(packaging, xmlUse);
        }
        return use;
    }

    /**
     * The event history: resolutions, executed, postponed, reclassified, sent, moved from location,
     * changed, transformed, restored and disposed events.
     */
    public final Bundle getBundle() {
        // A new view on each call, but every getter returns a shared list, so additions through
        // any view show in all of them: A is resolutions, E sent events and J disposed events.
        return new Bundle() {
            public Nodes getNodesA() { return events[0]; }
            public Nodes getNodesB() { return events[1]; }
            public Nodes getNodesC() { return events[2]; }
            public Nodes getNodesD() { return events[3]; }
            public Nodes getNodesE() { return events[4]; }
            public Nodes getNodesF() { return events[5]; }
            public Nodes getNodesG() { return events[6]; }
            public Nodes getNodesH() { return events[7]; }
            public Nodes getNodesI() { return events[8]; }
            public Nodes getNodesJ() { return events[9]; }
        };
    }

    /**
     * The description section: its appendices.
     */
    public final Holder2 getHolder() {
        // A view over the shared appendix list; the description element itself is created only by
        // adding an appendix.
        return new Holder2() {
            public Nodes getNodes() {
                return appendixes;
            }
        };
    }

    /**
     * The agent section: its responsibilities.
     */
    public final Nodal getNodal() {
        return new Nodal() {
            public Nodes getNodes() {
                return responsibilities;
            }
        };
    }

    /**
     * The location.
     */
    public final Nodes getNodes() {
        // Holds at most one entry; adding a second one throws.
        return locations;
    }

    @Override
    public final boolean hasSignature() {
        // As in DocumentMetadata: true when the metadata root is missing or empty.
        return metadataDocument.getMetadata() == null || metadataDocument.getMetadata().getDomNode().getChildNodes().getLength() == 0;
    }

    @Override
    public final InputStream getInputStream() {
        // Serializes the whole XMLBeans document as it is now, including changes made through the
        // wrappers.
        return metadataDocument.newInputStream();
    }

    @Override
    final XmlObject getXmlObject() {
        return metadataDocument;
    }

    /**
     * Creates the root with its ID only when it is absent; every createTarget and
     * getSectioned(true) goes through here, so a document that is only read never gains a root.
     */
    final MetadataType getOrCreateMetadata() {
        MetadataType metadata = metadataDocument.getMetadata();
        if (metadata == null) {
            metadata = metadataDocument.addNewMetadata();
            metadata.setID(generateId("metadata"));
        }
        return metadata;
    }
}
