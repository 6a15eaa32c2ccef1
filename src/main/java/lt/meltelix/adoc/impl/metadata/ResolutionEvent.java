/*
 * Adapts a resolution XML element to the Stamped2 model. It exposes an optional author, text
 * returned as the stamp, a due-by date returned as issued, and a collection of executors. The
 * executor collection is an ElementMetadataBase seeded with wrappers for executors already in the
 * XML. copyFrom copies each part from another Stamped2, clearing the executor collection and
 * refilling it from the source's nodes.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;
import java.util.List;

import lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType;
import lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Stamped2;

final class ResolutionEvent extends EventWrapper implements Stamped2 {

	private Element2 author;
	private ElementMetadataBase executors;

	/**
	 * ids supplies fresh IDs for executor elements created after construction.
	 */
	ResolutionEvent(UnsignableMetadataFile document, ResolutionEventType resolutionEvent, final UnsignableDocumentMetadata ids) {
		super(document, resolutionEvent);

		OfficerType author;
		if ((author = resolutionEvent.getAuthor()) != null) {
			this.author = new OfficerImpl(document, author);
		}

		executors = new ElementMetadataBase() {

			@Override
			Base createTarget() {
				ExecutorsType executorsType;
				if ((executorsType = ((ResolutionEventType) xmlObject).getExecutors()) == null) {
					executorsType = ((ResolutionEventType) xmlObject).addNewExecutors();
					executorsType.setID(ids.generateId(UnsignableDocumentMetadata.IdKind.executors));
				}

				OfficerType arrayItem = executorsType.addNewExecutor();
				arrayItem.setID(ids.generateId(UnsignableDocumentMetadata.IdKind.executor));
				return new OfficerImpl((UnsignableMetadataFile) container, arrayItem);
			}

			@Override
			protected void addEntry(Object node) {
				Element2 element = (Element2) node;
				((ResolutionEventType) xmlObject).getExecutors().getExecutorList()
						.remove(((OfficerImpl) element).xmlObject);
			}

		};

		ExecutorsType executorsType;
		if ((executorsType = resolutionEvent.getExecutors()) != null) {
			// The executor list is raw, hence the unchecked cast. Wrappers are added in the list's
			// order.
			for (OfficerType element : (List<OfficerType>) executorsType.getExecutorList()) {
				executors.addExisting(new OfficerImpl(document, element));
			}
		}
	}

	@Override
	public Element2 getElement(boolean create) {
		if (author == null && create) {
			// Adds the author child on first request and caches its wrapper, so later calls return
			// the same object.
			author = new OfficerImpl((UnsignableMetadataFile) container, ((ResolutionEventType) xmlObject).addNewAuthor());
		}

		return author;
	}

	@Override
	public String getStamp() {
		return ((ResolutionEventType) xmlObject).getText();
	}

	@Override
	public Nodes getNodes() {
		return executors;
	}

	@Override
	public Calendar getIssued() {
		return toCalendar(((ResolutionEventType) xmlObject).xgetDueBy());
	}

	@Override
	public void copyFrom(Base source) {
		Stamped2 from = (Stamped2) source;
		super.copyFrom(source);

		Element2 author = from.getElement(false);
		if (author != null) {
			getElement(true).copyFrom(author);
		}
		else {
			removeDomChild(((ResolutionEventType) xmlObject).getAuthor());
			this.author = null;
		}

		String text = from.getStamp();
		if (text != null) {
			((ResolutionEventType) xmlObject).setText(text);
		}
		else {
			removeDomChild(((ResolutionEventType) xmlObject).xgetText());
		}

		Nodes executors = getNodes();
		// Clearing before addAll makes the result match the source instead of merging with
		// existing executors.
		executors.clear();
		executors.addAll(from.getNodes());

		Calendar dueBy = from.getIssued();
		if (dueBy != null) {
			((ResolutionEventType) xmlObject).setDueBy(normalizeCalendar(dueBy));
		}
		else {
			removeDomChild(((ResolutionEventType) xmlObject).xgetDueBy());
		}
	}

}
