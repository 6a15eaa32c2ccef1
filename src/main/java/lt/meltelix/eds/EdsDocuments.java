/*
 * Builds and checks MDOC-V1.0 ADOC documents for EDS. loadValidatedDocument loads through
 * DocumentFactory and then accepts only two shapes, judged by the first media type of the main
 * file: FFDATA with no appendixes or attachments, or XML with exactly one XSLT appendix and no
 * attachments. Any other shape raises AdocPackageException. createDocument creates a new MDOC-V1.0
 * document with an FFDATA main file, fills its metadata and adds each node it creates to the
 * caller's collection. In both methods specification errors are rethrown as unchecked
 * RuntimeExceptions.
 */
package lt.meltelix.eds;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.AppendixDocument;
import lt.meltelix.adoc.document.MainDocument;
import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.model.DetailedRecord;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.model.Sectioned;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.PartList;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spec.DocumentKind;

public final class EdsDocuments
{
	/**
	 * The first entry of the FFDATA format's media type list, given to addDocument for the main
	 * file.
	 */
	private static final String ffdataMediaType;
	/**
	 * Class loading fails with a RuntimeException if FFDATA, XML or XSLT lists no media type, so
	 * neither method can run against such a FormatRegistry.
	 */
	static
	{
		// Figure out the FFDATA media type
		List<String> mimeTypes = FormatRegistry.KnownFormat.FFDATA.getMimeTypes();
		if (mimeTypes == null || mimeTypes.isEmpty())
		{
			// This is a fatal error
			throw new RuntimeException("Unspecified FFDATA mediatype in SDK!");
		}
		ffdataMediaType = mimeTypes.get(0);
		
		mimeTypes = FormatRegistry.KnownFormat.XML.getMimeTypes();
		if (mimeTypes == null || mimeTypes.isEmpty())
		{
			// This is a fatal error
			throw new RuntimeException("Unspecified XML mediatype in SDK!");
		}
		String xmlMediaType = mimeTypes.get(0);

		mimeTypes = FormatRegistry.KnownFormat.XSLT.getMimeTypes();
		if (mimeTypes == null || mimeTypes.isEmpty())
		{
			// This is a fatal error
			throw new RuntimeException("Unspecified XSLT mediatype in SDK!");
		}
		String xsltMediaType = mimeTypes.get(0);
	}

	/**
	 * The returned document stays open and is Closeable; only when this method refuses a loaded
	 * document does it close that document before rethrowing.
	 */
	public static AdocDocument loadValidatedDocument(ReadFullyInputStream input) throws IOException, AdocPackageException 
	{
		// Stays null if loadDocument itself throws, so the catch below closes only a document that
		// was actually loaded.
		lt.meltelix.adoc.document.AdocDocument result = null;
		try 
		{
			result = lt.meltelix.adoc.document.DocumentFactory.loadDocument(input);
			// For this document to be valid, following conditions must be met
			// 1. Specification must be MDOC-V1.0
			// 2. Main document must be either FFDATA with no attachments and appendixes,
			//    or XML with exactly one XSLT appendix and no attachments
			if (!result.getSpecification().getIdentifier().equals("MDOC-V1.0"))
			{
				// The identifier is compared with equals, so it must match MDOC-V1.0 exactly,
				// including case.
				throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
						MessageFormat.format("Not a {0} document", "MDOC-V1.0"));
			}
			List<String> supportedMainFormats = FormatRegistry.KnownFormat.FFDATA.getMimeTypes();
			List<String> supportedMainFormats2 = FormatRegistry.KnownFormat.XML.getMimeTypes();
			List<String> supportedMainFormats3 = FormatRegistry.KnownFormat.XSLT.getMimeTypes();
			MainDocument mainDocument = result.getMainDocument();
			// Only the first media type of the main format is tested; when it is FFDATA the XML
			// test is skipped, so the FFDATA rules take precedence.
			boolean isFfdata = supportedMainFormats.contains(mainDocument.getFormat().getMimeTypes().get(0));
			boolean isXml = false;
			if (!isFfdata)
				isXml = supportedMainFormats2.contains(mainDocument.getFormat().getMimeTypes().get(0));
			
			// Appendixes and Attachments check
			PartList appendixes = mainDocument.getAppendixes();
			// A null part list counts as empty, the same as size 0.
			boolean appendixesPresent = appendixes != null && appendixes.size() > 0;
			PartList attachments = mainDocument.getAttachments();
			boolean attachmentsPresent = attachments != null && attachments.size() > 0;
			
			if (isFfdata)
			{
				if (appendixesPresent)
					throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
							MessageFormat.format("Document is not a valid {0} document for EDS. No appendixes are allowed for "
									+ "the main {1} file.", 
									"MDOC-V1.0", FormatRegistry.KnownFormat.FFDATA.getDisplayName()));
				
				if (attachmentsPresent)
					throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
							MessageFormat.format("Document is not a valid {0} document for EDS. No attachments are allowed for "
									+ "the main {1} file.", 
									"MDOC-V1.0", FormatRegistry.KnownFormat.FFDATA.getDisplayName()));
			}
			else if (isXml)
			{
				// There should only be a single XSLT appendix for the XML main doc
				boolean correctAppendixes = false;
				// Example: a single appendix whose first media type is in the XSLT list gives
				// true; zero or two appendixes leave it false and cause the throw below.
				if (appendixesPresent)
					if (appendixes.size() == 1)
					{
						correctAppendixes = supportedMainFormats3.contains(((AppendixDocument) appendixes.get(0)).getFormat().getMimeTypes().get(0));
					}
				
				if (!correctAppendixes)
					throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
							MessageFormat.format("Certificate declaration document is not a valid {0} document for EDS. "
									+ "There must be exactly one {1} appendix.", 
									"MDOC-V1.0", FormatRegistry.KnownFormat.XSLT.getDisplayName()));

				if (attachmentsPresent)
					throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
							MessageFormat.format("Certificate declaration document is not a valid {0} document for EDS. "
									+ "No attachments are allowed for "
									+ "the main {1} file.", 
									"MDOC-V1.0", FormatRegistry.KnownFormat.XML.getDisplayName()));
			}
			else
				throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
						MessageFormat.format("Document is not a valid {0} document for EDS. "
								+ "Only {1} or {2} main file is allowed.", 
								"MDOC-V1.0", FormatRegistry.KnownFormat.FFDATA.getDisplayName(),
								FormatRegistry.KnownFormat.XML.getDisplayName()));
						
			return result;
		}
		catch (AdocPackageException ape)
		{
			// A refused document is closed before the error is passed on.
			if (result != null)
				result.close();
			throw ape;
		}
		catch (lt.meltelix.adoc.AdocSpecificationException ase)
		{
			// Specification errors are wrapped unchecked, so only IOException and
			// AdocPackageException stay declared.
			throw new RuntimeException(ase);
		}
	}

	/**
	 * content becomes the main file under the fixed name deklaracija.ffdata; name becomes the
	 * textual detail, and title, subject, note and flag go into a newly created detail record.
	 */
	public static lt.meltelix.adoc.document.AdocDocument createDocument(
			String name,
			InputStream content,
			String title,
			String subject,
			String note,
			boolean flag,
			Collection outSigningNodes)
	{
		lt.meltelix.adoc.document.AdocDocument result;
		try
		{
			// The provider must support this identifier, otherwise the AdocSpecificationException
			// is wrapped below.
			result = lt.meltelix.adoc.document.DocumentFactory.createDocument("MDOC-V1.0");
			// Passing true asks for a sectioned container and document info that the kind can then
			// be set on.
			Sectioned documentSectioned = result.getMetadata().getSectioned(true);
			DocumentInfo documentInfo = documentSectioned.getInfo(true);
			documentInfo.setKind(DocumentKind.G_GE_DOC);
			
			// Let's start by adding the main document
			outSigningNodes.add(result.addDocument("deklaracija.ffdata", content, ffdataMediaType));
			
			// Set the text of the document details
			DocumentDetails mainDocumentDetail = result.getDocumentDetails();
			lt.meltelix.adoc.model.Textual documentTextual = mainDocumentDetail.getTextual(true);
			documentTextual.setText(name);
			// Nodes reach outSigningNodes in this order: main entry, textual node, detail record;
			// all three are Attachable, as the node set taken by sign requires.
			outSigningNodes.add(documentTextual);
			
			// Fill in the first detail node
			DetailedRecord documentDetailedRecord = 
				(DetailedRecord)result.getDocumentDetails().getDetailNodes().first();
			// first() appends a new node to the detail list, so each call adds one record; the
			// cast above fails with ClassCastException unless that node is a DetailedRecord.
			documentDetailedRecord.setTitle(title);
			documentDetailedRecord.setSubject(subject);
			documentDetailedRecord.setNote(note);
			// The boolean is autoboxed, so this flag is never null for a document created here.
			documentDetailedRecord.setFlag(flag);
			outSigningNodes.add(documentDetailedRecord);
		}
		catch (lt.meltelix.adoc.AdocSpecificationException ase)
		{
			throw new RuntimeException(ase);
		}

		return result;
	}
}
