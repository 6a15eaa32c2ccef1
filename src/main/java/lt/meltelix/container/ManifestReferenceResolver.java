/*
 * Resolves signature references against the entries of an OdfContainer. A reference URI is mapped
 * to a real entry name through the container's name map, and that entry's data is handed out as
 * XMLSignatureInput. Only the base context "." is served; any other context is reported as
 * unavailable and dereferences to null.
 */
package lt.meltelix.container;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.w3c.dom.Attr;

import lt.meltelix.io.source.ReopenableInputStream;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.UriReference;

/**
 * Reference resolver,
 * which resolve all references in document, which located in ODF document.
 */
public final class ManifestReferenceResolver extends ResourceResolver
{
    /*
     * Document root "base".
     */
    private static String rootPath = ".";

    /*
     * Container, which is resolved.
     */
    protected OdfContainer container;

    /**
     * Constructor.
     */
    public ManifestReferenceResolver(final OdfContainer container)
    {
        this.container = container;
    }

    @Override
    public final String getBaseUri()
    {
        return rootPath;
    }

    @Override
    public final IdentifierMapper getContainer()
    {
        return container.getNameMap();
    }

    @Override
    public final XMLSignatureInput dereference(Attr reference, String context)
    {
        XMLSignatureInput signatureInput = null;
        if (rootPath.equals(context))
        {
            IdentifierMapper uriMapper = container.getNameMap();
            // The fragment part of the reference is dropped here; only the resolved entry name is
            // used to open data.
            UriReference uriRef = uriMapper.fromUri(reference.getValue());

            final String name = uriRef.getUri();
            InputStream is = container.getInputStream(name);
            if (null != is)
            {
                // Streams other than byte arrays are wrapped so that reopening fetches a fresh
                // stream for the same name from the container.
                if (!(is instanceof ByteArrayInputStream))
                {
                    // Proxy
                    is = new ReopenableInputStream(is)
                    {
                        @Override
                        protected final InputStream openStream()
                        {
                            return container.getInputStream(name);
                        }
                    };
                }

                signatureInput = new XMLSignatureInput(is);
            }
        }
        return signatureInput;
    }

    @Override
    public final boolean isAvailable(Attr reference, String context)
    {
        if (rootPath.equals(context))
        {
            IdentifierMapper uriMapper = container.getNameMap();
            UriReference uriRef = uriMapper.fromUri(reference.getValue());

            String name = uriRef.getUri();
            // This set also contains META-INF/manifest.xml, so the manifest counts as available
            // even though the container's getInputStream finds no data for it.
            Set names = container.getAllEntryNames();

            return names.contains(name);
        }
        else
        {
            return false;
        }
    }
}
